/*
 * Defines a feed post's row of buttons with its tracking entries, a small holder object for that
 * data, and a view holder that wraps each bound value in a new HorizontalButtonsSnippetVM and
 * routes taps through a ViewClickRouter.
 */
package com.zomato.reviewsFeed.feed.snippets.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.gamification.trivia.views.ViewClickRouter
import com.zomato.reviewsFeed.feed.data.FeedPostTrackingData
import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/**
 * "buttons" and "tracking_data" are separate JSON lists; either is null when its key is missing.
 */
data class HorizontalButtonsSnippetData(
    @Expose
    @SerializedName("buttons")
    val buttons: List<ButtonData>? = null,
    @Expose
    @SerializedName("tracking_data")
    val feedPostTrackingDataList: List<FeedPostTrackingData>? = null
) : Serializable

/**
 * Holds the row of buttons under a feed post.
 */
class HorizontalButtonsSnippetVM {
    var snippetData: HorizontalButtonsSnippetData? = null
}

class HorizontalButtonsSnippetViewHolder(itemView: View, val listener: Listener?) : RecyclerView.ViewHolder(itemView) {

    interface Listener {
        fun onHorizontalButtonLayoutClicked(data: HorizontalButtonsSnippetData, trackingData: List<FeedPostTrackingData>?)
    }

    var viewModel: HorizontalButtonsSnippetVM? = null
        private set

    init {
        itemView.setOnClickListener(ViewClickRouter(this, 25))
    }

    fun bind(data: HorizontalButtonsSnippetData?) {
        // A fresh object is made on each bind, so a VM handed out earlier keeps the old data.
        viewModel = HorizontalButtonsSnippetVM().also { it.snippetData = data }
    }
}
