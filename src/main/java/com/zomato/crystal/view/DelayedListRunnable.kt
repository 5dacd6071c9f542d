package com.zomato.crystal.view

import com.zomato.reviewsFeed.obp.ObpBaseFragment

/**
 * Hands a list to its screen once the delay it was posted with has passed. The tree posts it with
 * kind 11: an [ObpBaseFragment] and its restaurants.
 */
class DelayedListRunnable(val kind: Int, val target: Any, val list: List<*>) : Runnable {
    override fun run() {
        val fragment = target as ObpBaseFragment
        if (fragment.isAdded) fragment.showRestaurants(list)
    }
}
