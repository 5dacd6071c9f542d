package com.zomato.ui.atomiclib.utils.rv.data

import androidx.lifecycle.Lifecycle

/**
 * A list child that follows the lifecycle of the page or screen that shows it.
 */
interface LifecycleStateListenerView {
    fun onLifecycleEventChanged(lifeCycleEvent: Lifecycle.Event)

    fun onLifecycleStateChanged(state: Lifecycle.State) {}
}
