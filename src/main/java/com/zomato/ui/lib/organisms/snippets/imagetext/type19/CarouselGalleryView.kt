package com.zomato.ui.lib.organisms.snippets.imagetext.type19

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A carousel whose height follows its width by [aspectRatio] (width / height), set once laid out.
 */
class CarouselGalleryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    var aspectRatio: Float = 1f

    companion object {
        fun updateAfterLayout(view: CarouselGalleryView) {
            val height = (view.width / view.aspectRatio).toInt()
            if (view.width > 0 && view.layoutParams != null && view.layoutParams.height != height) {
                view.layoutParams = view.layoutParams.apply { this.height = height }
            }
        }
    }
}
