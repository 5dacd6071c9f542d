package com.application.zomato.app

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.application.zomato.routers.DeepLinkRouter
import com.library.zomato.ordering.listeners.OrderingListener

/**
 * The app's pages that ordering opens: the search goes through the app's search link, with the
 * ordering page's bundle as its extras.
 */
object AppOrderingListener : OrderingListener {

    override fun openSearch(activity: Activity?, bundle: Bundle?) {
        activity ?: return
        val intent = Intent(activity, DeepLinkRouter::class.java).setData(Uri.parse("zomato://search"))
        bundle?.let { intent.putExtras(it) }
        activity.startActivity(intent)
    }
}
