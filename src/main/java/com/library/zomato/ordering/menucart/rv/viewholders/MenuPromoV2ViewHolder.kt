/*
 * Binds a promo's title and current image, and rotates through the container's images. bind shows
 * the image at the stored position and calls scheduleNextAnimation; that posts the runnable on the
 * row's view only when there are at least two images. bindImage writes the new position back into
 * the promo's container, so a rebind resumes on the same image.
 */
package com.library.zomato.ordering.menucart.rv.viewholders

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.library.zomato.jumbo2.SwitchRunnable
import com.library.zomato.ordering.menucart.rv.data.MenuPromoRvData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.utils.ViewUtils

/**
 * A menu promo row: its title and image; a tap opens the promo. A promo with several images
 * shows them in turn, one every [ANIMATION_INTERVAL_MS].
 */
class MenuPromoV2ViewHolder(itemView: View, val interaction: Interaction?) : RecyclerView.ViewHolder(itemView) {
    var promoData: MenuPromoRvData? = null
    private val title: TextView = itemView.requireViewById(R.id.menu_promo_title)
    private val image: ImageView = itemView.requireViewById(R.id.menu_promo_image)
    /**
     * Built with this holder; it is the runnable posted and removed by scheduleNextAnimation.
     */
    private val rotateImage = SwitchRunnable(this, 10)

    init {
        itemView.setOnClickListener(ClickDispatcher(this, 13))
    }

    fun bind(data: MenuPromoRvData) {
        promoData = data
        title.text = data.promo?.title?.text
        val container = data.promo?.imageContainer
        // getOrNull turns a stored position past the end of the list into a null image instead of
        // an exception.
        ViewUtils.setImageData(image, container?.images?.getOrNull(container.animationCurrentImagePosition), null)
        scheduleNextAnimation()
    }

    fun bindImage(imageData: ImageData?, position: Int) {
        // Writing the position into the shared data lets bind pick up this image again after the
        // row is recycled.
        promoData?.promo?.imageContainer?.animationCurrentImagePosition = position
        ViewUtils.setImageData(image, imageData, null)
    }

    fun scheduleNextAnimation() {
        // Removing first keeps at most one rotation pending even when bind or scheduling runs
        // repeatedly.
        itemView.removeCallbacks(rotateImage)
        // For example 3 images post the runnable; 1 or 0 images post nothing, and any earlier
        // pending post has already been removed.
        if ((promoData?.promo?.imageContainer?.images?.size ?: 0) > 1) {
            itemView.postDelayed(rotateImage, ANIMATION_INTERVAL_MS)
        }
    }

    interface Interaction {
        fun onPromoClicked(promo: MenuPromoRvData)
    }

    companion object {
        /**
         * 2000 milliseconds, that is two seconds between image changes.
         */
        const val ANIMATION_INTERVAL_MS = 2000L
    }
}
