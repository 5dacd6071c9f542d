/*
 * Inflates a grid cell, shows the item's URI as an image with a video tag for videos, and keeps
 * the bound item for the click listener. Clicks go through a MultiClickListener built with this
 * holder and 2.
 */
package com.zomato.chatsdk.chatuikit.rv.viewholders

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.zomato.chatsdk.chatuikit.data.LocalMediaItemData
import com.zomato.chatsdk.chatuikit.helpers.MediaType
import com.zomato.chatsdk.chatuikit.molecules.MultiClickListener

/**
 * One photo or video of the device's gallery in the media picker grid.
 */
class LocalMediaViewHolder(
    parent: ViewGroup,
    val listener: Listener?
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.layout_local_media_view_holder, parent, false)
) {

    interface Listener {
        fun onLocalMediaClicked(data: LocalMediaItemData)
    }

    var data: LocalMediaItemData? = null
        /**
         * Only bind sets this, so it stays null until the first bind.
         */
        private set

    private val imageView: ImageView = ViewCompat.requireViewById(itemView, R.id.local_media_image)
    private val videoTag: TextView = ViewCompat.requireViewById(itemView, R.id.local_media_video_tag)

    init {
        itemView.setOnClickListener(MultiClickListener(this, 2))
    }

    fun bind(item: LocalMediaItemData) {
        data = item
        imageView.setImageURI(Uri.parse(item.uri))
        // The tag is set on every bind, so a reused cell that last held a video never keeps the
        // tag on a photo.
        videoTag.visibility = if (item.mediaType == MediaType.VIDEO) View.VISIBLE else View.GONE
    }
}
