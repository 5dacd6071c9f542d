package com.zomato.ui.atomiclib.utils.rv.data

/**
 * A list child told whether it is completely visible after its list scrolls.
 */
interface CompletelyVisibleScrollListenerView {
    fun onScrollVisibilityListener(payload: CompletelyVisiblePayload)
}
