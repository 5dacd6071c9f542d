/*
 * Shows a promo as a single image view and rotates through the container's images. bind delegates
 * to bindImage with the stored position, then scheduleNextAnimation posts the runnable when there
 * are at least two images, sharing the V2 holder's interval.
 */
package com.library.zomato.ordering.menucart.rv.viewholders

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.jumbo2.SwitchRunnable
import com.library.zomato.ordering.menucart.rv.data.MenuPromoRvData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.utils.ViewUtils

/**
 * A menu promo as a full-width image; a promo with several images shows them in turn.
 */
class MenuPromoV3ViewHolder(private val image: ImageView) : RecyclerView.ViewHolder(image) {
    var promoData: MenuPromoRvData? = null
    private val rotateImage = SwitchRunnable(this, 11)

    fun bind(data: MenuPromoRvData) {
        promoData = data
        val container = data.promo?.imageContainer
        // With no container the position falls back to 0 and the image to null; getOrNull also
        // gives null for a stored position past the end.
        bindImage(container?.images?.getOrNull(container.animationCurrentImagePosition), container?.animationCurrentImagePosition ?: 0)
        scheduleNextAnimation()
    }

    fun bindImage(imageData: ImageData?, position: Int) {
        promoData?.promo?.imageContainer?.animationCurrentImagePosition = position
        ViewUtils.setImageData(image, imageData, null)
    }

    fun scheduleNextAnimation() {
        // Removing first keeps at most one rotation pending across rebinds.
        itemView.removeCallbacks(rotateImage)
        if ((promoData?.promo?.imageContainer?.images?.size ?: 0) > 1) {
            itemView.postDelayed(rotateImage, MenuPromoV2ViewHolder.ANIMATION_INTERVAL_MS)
        }
    }
}
