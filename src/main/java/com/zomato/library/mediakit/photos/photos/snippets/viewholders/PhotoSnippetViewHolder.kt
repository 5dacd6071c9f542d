/*
 * Defines the gson-serialized data of one gallery photo and the view holder that shows it. bind
 * stores the photo for the holder's tap handler, a ViewClickRouter built with this holder, and
 * puts the photo's url into the content description.
 */
package com.zomato.library.mediakit.photos.photos.snippets.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.gamification.trivia.views.ViewClickRouter
import java.io.Serializable

data class PhotoSnippetData(
    @Expose
    @SerializedName("id")
    val id: String? = null,
    @Expose
    @SerializedName("url")
    val url: String? = null
) : Serializable

/**
 * One photo of a gallery grid; a tap hands the photo and its position to the listener.
 */
class PhotoSnippetViewHolder(itemView: View, val listener: Listener?) : RecyclerView.ViewHolder(itemView) {

    interface Listener {
        fun onPhotoClicked(photo: PhotoSnippetData, position: Int)
    }

    var photo: PhotoSnippetData? = null
        private set

    init {
        itemView.setOnClickListener(ViewClickRouter(this, 12))
    }

    fun bind(data: PhotoSnippetData?) {
        photo = data
        // A null photo clears the description.
        itemView.contentDescription = data?.url
    }
}
