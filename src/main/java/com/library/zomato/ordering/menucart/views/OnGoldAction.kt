/*
 * Passes a gold action and its tracking data to the fragment's gold action handler unchanged.
 */
package com.library.zomato.ordering.menucart.views

import com.library.zomato.ordering.menucart.gold.data.GoldActionWithTrackingData

class OnGoldAction(private val fragment: BaseCartFragment) : Function1<GoldActionWithTrackingData, Unit> {
    override fun invoke(p1: GoldActionWithTrackingData) {
        fragment.handleGoldAction(p1)
    }
}
