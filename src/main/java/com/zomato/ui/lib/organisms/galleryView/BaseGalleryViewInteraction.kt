package com.zomato.ui.lib.organisms.galleryView

import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.lib.organisms.snippets.viewpager2.SwipeDirection

/**
 * What the screen hosting a gallery does when the user swipes to a page.
 */
interface BaseGalleryViewInteraction {
    fun handleScrollEventTracking(trackingData: BaseTrackingData, direction: SwipeDirection?)
}
