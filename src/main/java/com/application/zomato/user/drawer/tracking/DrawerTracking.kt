package com.application.zomato.user.drawer.tracking

import com.library.zomato.jumbo2.Jumbo

/**
 * Tracks taps in the side drawer.
 */
object DrawerTracking {
    private const val EVENT_DRAWER_ITEM_TAPPED = "drawer_item_tapped"

    /**
     * Sends one tap on the drawer entry titled [title].
     */
    @JvmStatic
    fun track(title: String) {
        Jumbo.sendEvent(EVENT_DRAWER_ITEM_TAPPED, "drawer", title, null, "tap")
    }
}
