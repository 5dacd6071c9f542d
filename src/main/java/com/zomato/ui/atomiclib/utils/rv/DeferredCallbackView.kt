package com.zomato.ui.atomiclib.utils.rv

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A view that runs [callback] once, after it has been laid out.
 */
class DeferredCallbackView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    var callback: (() -> Unit)? = null
    var isCallbackInvoked: Boolean = false
    var pendingRunnable: Runnable? = null
}
