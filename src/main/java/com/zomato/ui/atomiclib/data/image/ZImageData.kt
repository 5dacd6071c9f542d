package com.zomato.ui.atomiclib.data.image

import android.widget.ImageView
import androidx.annotation.AttrRes

/**
 * An image ready to bind: the server image, the theme attribute of the colour shown behind it while
 * it loads, its size in pixels (0 keeps the view's own) and its scale type and content description.
 */
data class ZImageData(
    val imageData: ImageData?,
    @AttrRes val placeholderColorAttr: Int,
    val width: Int,
    val height: Int,
    val scaleType: ImageView.ScaleType?,
    val contentDescription: String?,
) {
    companion object {
        fun create(
            imageData: ImageData?,
            @AttrRes placeholderColorAttr: Int = 0,
            width: Int = 0,
            height: Int = 0,
            scaleType: ImageView.ScaleType? = null,
            contentDescription: String? = null,
        ): ZImageData = ZImageData(imageData, placeholderColorAttr, width, height, scaleType, contentDescription)
    }
}
