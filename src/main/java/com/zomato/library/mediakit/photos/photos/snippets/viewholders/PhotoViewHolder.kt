package com.zomato.library.mediakit.photos.photos.snippets.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.dining.dining360.view.ViewClickDispatcher

/**
 * One photo of a list; a tap hands the photo and its position to [listener].
 */
class PhotoViewHolder(itemView: View, val listener: PhotoSnippetViewHolder.Listener?) : RecyclerView.ViewHolder(itemView) {
    var photo: PhotoSnippetData? = null

    init {
        itemView.setOnClickListener(ViewClickDispatcher(this, 28))
    }
}
