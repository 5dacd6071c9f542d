package com.zomato.android.zmediakit.photos.photos.view

import android.net.Uri
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.zomato.android.zcommons.referralScratchCard.view.DispatchingClickListener

/**
 * The camera's preview of the last photo taken; a tap on it opens that photo through [listener].
 */
class CameraPreviewAdapter(val listener: Listener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface Listener {
        fun onItemClicked(item: Uri)
    }

    var itemData: Uri? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount() = if (itemData == null) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(ImageView(parent.context).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            layoutParams = ViewGroup.LayoutParams(parent.height, parent.height)
        }) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as ImageView).setImageURI(itemData)
        holder.itemView.setOnClickListener(DispatchingClickListener(this, 7))
    }
}
