/*
 * Inflates a row into the parent and rebuilds its thumbnails on each bind. Each url gets one
 * square, centre-cropped ImageView, sized by one dimension resource, and ZImageLoader loads the
 * image into it. Taps on the row go to the listener.
 */
package com.zomato.library.mediakit.photos.photos.view

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.zomato.zimageloader.ZImageLoader

/**
 * A row of gallery thumbnails; a tap on the row opens the gallery.
 */
class ZGalleryPhotoRow(
    parent: ViewGroup,
    val listener: Listener?
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.z_gallery_photo_row, parent, false)
) {

    interface Listener {
        fun onPhotoRowClicked()
    }

    private val photos: LinearLayout = ViewCompat.requireViewById(itemView, R.id.gallery_row_photos)

    init {
        itemView.setOnClickListener { listener?.onPhotoRowClicked() }
    }

    fun bind(urls: List<String>) {
        // Removing the old views first lets a recycled holder be rebound without piling up images;
        // an empty list leaves the row blank.
        photos.removeAllViews()
        val size = itemView.resources.getDimensionPixelSize(R.dimen.chat_attachment_icon_size)
        urls.forEach { url ->
            val image = ImageView(itemView.context).apply {
                layoutParams = LinearLayout.LayoutParams(size, size)
                scaleType = ImageView.ScaleType.CENTER_CROP
            }
            photos.addView(image)
            ZImageLoader.loadImage(image, null, url, 0, size, size, null, false)
        }
    }
}
