package com.zomato.ui.lib.organisms.snippets.imagetext.type19

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.zomato.android.zcommons.zStories.ZStoryTouchListener
import com.zomato.zimageloader.ZImageLoader

/**
 * One image of a carousel gallery; lifting a finger on it reports the item to [interaction].
 */
class CarouselGalleryItemViewHolder(
    private val imageView: ImageView,
    val interaction: Interaction?
) : RecyclerView.ViewHolder(imageView) {

    interface Interaction {
        fun onCarouselGalleryItemClicked(item: ZCarouselGalleryRvDataItem)
    }

    fun bind(item: ZCarouselGalleryRvDataItem) {
        ZImageLoader.loadImage(imageView, null, item.imageData?.url, 0, 0, 0, null, false)
        imageView.setOnTouchListener(ZStoryTouchListener(1, this, item))
    }
}
