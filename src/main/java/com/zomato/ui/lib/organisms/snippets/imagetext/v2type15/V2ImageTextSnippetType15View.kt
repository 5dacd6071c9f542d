/*
 * Shows one image at a time and records which of its container's images is current. Callers drive
 * the rotation by calling setUpRotatingImages for each step and animateContainer to fade the new
 * image in.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type15

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.utils.setImage

/**
 * A card whose image rotates through its container's images, one step per posted task.
 */
class V2ImageTextSnippetType15View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * The counters live on the data object rather than on the view, so any view later bound to the
     * same object sees where the rotation stopped.
     */
    class ImageContainer(
        val images: List<ImageData>? = null,
        var animationCurrentImagePosition: Int? = null,
        var animationPlayedCurrentCount: Int? = null
    )

    class Data(val imageContainer: ImageContainer? = null)

    var currentData: Data? = null

    val imageView = ImageView(context).also { addView(it) }

    fun setUpRotatingImages(imageData: ImageData?, position: Int) {
        // If currentData or its container is null, the position is not recorded, but the image is
        // still set.
        currentData?.imageContainer?.animationCurrentImagePosition = position
        imageView.setImage(imageData, null)
    }

    fun animateContainer() {
        // Alpha is reset to 0 first, so every call fades in from fully transparent over 300 ms.
        imageView.alpha = 0f
        imageView.animate().alpha(1f).setDuration(300).start()
    }
}
