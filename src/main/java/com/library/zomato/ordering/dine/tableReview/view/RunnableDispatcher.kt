package com.library.zomato.ordering.dine.tableReview.view

import com.zomato.dining.maps.view.DiningMapsFragment

/**
 * Posted by CallbackDispatcher when the user starts moving the dining map: removes the map's pin
 * while the page's activity is alive. This is DineViewTaskRunnable's kind 27 under the name that
 * CallbackDispatcher calls; DineViewTaskRunnable is left out (group "dine"), and once it compiles
 * CallbackDispatcher's line is mended to it and this class goes.
 */
class RunnableDispatcher(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        val fragment = target as DiningMapsFragment
        val activity = fragment.activity
        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
            fragment.pinMarker?.remove()
        }
    }
}
