package com.calvizo.calvizoCommonsKit.ui.snippets.type1

import android.view.View
import android.widget.ImageView
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.utils.ContextActivityUtils

/**
 * The image steps that the calvizo snippets share.
 */
object SnippetImageUtils {

    private const val TYPE_CIRCLE = "circle"
    private const val TYPE_ROUNDED = "rounded"

    /**
     * Shows the image at its own height, or [defaultSize] without one; no image hides the view.
     */
    @JvmStatic
    fun setupImage(defaultSize: Int, view: ImageView, imageData: ImageData?) {
        if (imageData == null) {
            view.visibility = View.GONE
            return
        }
        view.visibility = View.VISIBLE
        view.layoutParams?.let {
            it.height = imageData.height?.let { h -> ContextActivityUtils.dpToPx(h) } ?: defaultSize
            it.width = imageData.width?.let { w -> ContextActivityUtils.dpToPx(w) } ?: defaultSize
            view.layoutParams = it
        }
        ContextActivityUtils.setImageData(view, imageData)
    }

    /**
     * A circle takes [circleRadius]; a rounded image its own corner radius; any other none.
     */
    @JvmStatic
    fun getCornerRadius(view: View, type: String?, circleRadius: Float): Float = when (type) {
        TYPE_CIRCLE -> circleRadius
        TYPE_ROUNDED -> ContextActivityUtils.dpToPx(8f)
        else -> 0f
    }

    /**
     * An animated image shows its play icon over a gradient.
     */
    @JvmStatic
    fun setupOverlayIcon(overlayIcon: View, imageData: ImageData?, gradient: View) {
        val visibility = if (imageData?.animationData?.url.isNullOrEmpty()) View.GONE else View.VISIBLE
        overlayIcon.visibility = visibility
        gradient.visibility = visibility
    }
}
