package com.zomato.ui.android.internal.listeners

/**
 * Fires its [callback] a while after it is handed a view.
 */
class DelayedViewListener(var callback: Callback?) {

    interface Callback {
        fun onTriggered()
    }
}
