/*
 * Keeps an optional image square: after layout, updateAfterLayout copies the image's measured
 * width into its layout height.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type19

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout

/**
 * An image-and-text snippet whose [imageView] is kept square, as wide as it is laid out.
 */
class ZV2ImageTextSnippetType19 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    var imageView: ImageView? = null

    companion object {
        fun updateAfterLayout(view: ZV2ImageTextSnippetType19) {
            val image = view.imageView ?: return
            // It skips the case where width is still 0 and the case where the height already
            // matches. Setting layoutParams requests a new layout, so without the match check this
            // would repeat on every pass. For example, width 320 and height 200 become a height of
            // 320.
            if (image.width > 0 && image.layoutParams != null && image.layoutParams.height != image.width) {
                image.layoutParams = image.layoutParams.apply { height = image.width }
            }
        }
    }
}
