package com.library.zomato.ordering.listeners

import android.app.Activity
import android.os.Bundle

/**
 * The host app's side of the ordering flow: the pages of the app that ordering opens.
 * OrderFlowHandler builds on it.
 */
interface OrderingListener {

    fun openSearch(activity: Activity?, bundle: Bundle?)
}
