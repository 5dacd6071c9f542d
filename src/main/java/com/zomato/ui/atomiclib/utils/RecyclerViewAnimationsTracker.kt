package com.zomato.ui.atomiclib.utils

import androidx.recyclerview.widget.RecyclerView

/**
 * Tells its [callback] once [recyclerView]'s item animations have finished.
 */
class RecyclerViewAnimationsTracker(val recyclerView: RecyclerView, var callback: Callback?) {

    val finishedListener = RecyclerView.ItemAnimator.ItemAnimatorFinishedListener { callback?.onFinished() }

    interface Callback {
        fun onFinished()
    }
}
