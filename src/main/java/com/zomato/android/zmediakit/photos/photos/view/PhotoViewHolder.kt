package com.zomato.android.zmediakit.photos.photos.view

import android.view.View
import com.application.zomato.R
import androidx.recyclerview.widget.RecyclerView

/**
 * A photo of a photo grid, with an overlay over it.
 */
class PhotoViewHolder(itemView: View, val overlayView: View?) : RecyclerView.ViewHolder(itemView) {

    val progressView: View = itemView.requireViewById(R.id.photo_progress)
    val contentView: View? = itemView.findViewById(R.id.photo_content)
}
