package com.zomato.ui.lib.utils

import android.view.View
import androidx.annotation.DimenRes
import com.zomato.ui.atomiclib.data.image.ImageData

/**
 * Visibility and sizing helpers of ui-lib snippets.
 */
object ViewUtils {

    fun setGone(view: View?) {
        view?.visibility = View.GONE
    }

    fun setVisible(view: View?) {
        view?.visibility = View.VISIBLE
    }

    /**
     * Sizes the view for the image, as ViewUtils2.setImageSize does.
     */
    fun setImageData(view: View, imageData: ImageData?, factor: Float, @DimenRes defaultDimen: Int) {
        ViewUtils2.setImageSize(view, imageData, factor, defaultDimen)
    }
}
