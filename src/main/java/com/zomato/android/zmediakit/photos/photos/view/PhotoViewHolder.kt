package com.zomato.android.zmediakit.photos.photos.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A photo of a photo grid, with an overlay over it.
 */
class PhotoViewHolder(itemView: View, val overlayView: View?) : RecyclerView.ViewHolder(itemView)
