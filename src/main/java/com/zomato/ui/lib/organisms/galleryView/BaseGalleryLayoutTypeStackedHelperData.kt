/*
 * Mutable per-item state for the stacked gallery layout: nullable scroll, animation, padding and
 * stack flags, a visibility payload, and a current position starting at 0.
 */
package com.zomato.ui.lib.organisms.galleryView

import com.zomato.ui.atomiclib.utils.rv.data.CompletelyVisiblePayload
import java.io.Serializable

data class BaseGalleryLayoutTypeStackedHelperData(
    var completelyVisiblePayload: CompletelyVisiblePayload? = null,
    var isScrolling: Boolean? = null,
    var isPagerAnimationComplete: Boolean? = null,
    var isPaddingIncreased: Boolean? = null,
    var isAlreadyStackLayout: Boolean? = null,
    var isAnimatedData: Boolean? = null,
    var currentPosition: Int = 0
) : Serializable
