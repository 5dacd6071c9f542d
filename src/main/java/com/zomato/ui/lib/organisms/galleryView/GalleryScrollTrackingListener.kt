/*
 * Merges four snippet interaction interfaces into one listener type, so one implementer serves all
 * of those snippets and also gets swipe tracking.
 */
package com.zomato.ui.lib.organisms.galleryView

import com.zomato.ui.atomiclib.uitracking.ButtonData
import com.zomato.ui.lib.organisms.snippets.crystal.masthead.scratchCardType1.MastHeadScratchCardType1VH
import com.zomato.ui.lib.organisms.snippets.crystal.masthead.type1.MastHeadType1View
import com.zomato.ui.lib.organisms.snippets.crystal.masthead.videoType1.MastHeadVideoType1VH
import com.zomato.ui.lib.organisms.snippets.resTopHeader.type1.ResTopHeaderVH
import com.zomato.ui.lib.organisms.snippets.viewpager2.SwipeDirection

interface GalleryScrollTrackingListener : MastHeadVideoType1VH.VideoInteraction,
    MastHeadType1View.Interaction,
    MastHeadScratchCardType1VH.MastHeadScratchCardType1Listener,
    ResTopHeaderVH.Interaction {

    /**
     * Either argument can be null, so a swipe may arrive with no button data or with no direction.
     */
    fun handleScrollEventTracking(clickedButtonData: ButtonData?, direction: SwipeDirection?)
}
