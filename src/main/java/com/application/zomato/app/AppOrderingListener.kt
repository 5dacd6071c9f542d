package com.application.zomato.app

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.library.zomato.ordering.listeners.OrderingListener
import com.library.zomato.ordering.searchv14.view.AutoSuggestActivity

/**
 * The app's pages that ordering opens: the search opens the autosuggest page, with the ordering
 * page's bundle as its extras.
 */
object AppOrderingListener : OrderingListener {

    override fun openSearch(activity: Activity?, bundle: Bundle?) {
        activity ?: return
        val intent = Intent(activity, AutoSuggestActivity::class.java)
        bundle?.let { intent.putExtras(it) }
        activity.startActivity(intent)
    }
}
