package com.library.zomato.ordering.common

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.application.zomato.login.ZomatoActivity
import com.library.zomato.ordering.listeners.OrderingListener
import com.zomato.commons.helpers.BasePreferencesManager

/**
 * The ordering library's entry point: whether ordering is on, and the ways out of it into the app.
 */
class OrderSDK private constructor() {

    /**
     * Kept across launches; the app turns it off where ordering is not served.
     */
    var orderEnabled: Boolean
        get() = BasePreferencesManager.getBoolean(KEY_ORDER_ENABLED, true)
        set(value) = BasePreferencesManager.putBoolean(KEY_ORDER_ENABLED, value)

    /**
     * The host app's side of the ordering flow; ZomatoApp hands its own in at start.
     */
    var flowHandler: OrderingListener? = null

    fun goToLoginPage(context: Context?, source: String) {
        context ?: return
        val intent = ZomatoActivity.newIntent(context, source)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    companion object {
        private const val KEY_ORDER_ENABLED = "order_sdk_order_enabled"

        private val sdkInstance by lazy { OrderSDK() }

        @JvmStatic
        fun getInstance(): OrderSDK = sdkInstance
    }
}
