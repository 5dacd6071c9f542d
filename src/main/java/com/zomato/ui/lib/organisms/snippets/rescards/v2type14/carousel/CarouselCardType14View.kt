package com.zomato.ui.lib.organisms.snippets.rescards.v2type14.carousel

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.camera.view.ViewActionRunnable

/**
 * A card of the type 14 restaurant carousel.
 */
class CarouselCardType14View @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var carouselData: ZV2ResCardCarouselData14? = null

    /** The index in the carousel's media of [position]; positions wrap around the media. */
    fun getMediaIndex(position: Int): Int {
        val size = carouselData?.mediaCarousel?.size ?: 0
        return if (size == 0) position else Math.floorMod(position, size)
    }

    /** The carousel shows [position]: the images beside it are preloaded. */
    fun onMediaShown(position: Int) {
        post(ViewActionRunnable(position, this))
    }
}
