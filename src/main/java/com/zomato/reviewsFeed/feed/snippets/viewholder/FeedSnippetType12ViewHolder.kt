/*
 * Defines a clickable feed snippet's data, its click action and post tracking entries, and a
 * holder that stores the bound data and routes taps through a ViewClickRouter.
 */
package com.zomato.reviewsFeed.feed.snippets.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.gamification.trivia.views.ViewClickRouter
import com.zomato.reviewsFeed.feed.data.FeedPostTrackingData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

/**
 * Both fields stay null when their JSON keys are missing.
 */
data class FeedSnippetType12Data(
    @Expose
    @SerializedName("click_action")
    val clickAction: ActionItemData? = null,
    @Expose
    @SerializedName("tracking_data")
    val feedPostTrackingDataList: List<FeedPostTrackingData>? = null
) : Serializable

class FeedSnippetType12ViewHolder(itemView: View, val listener: Listener?) : RecyclerView.ViewHolder(itemView) {

    interface Listener {
        fun onFeedSnippetType12LayoutClicked(data: FeedSnippetType12Data, trackingData: List<FeedPostTrackingData>?)
    }

    /**
     * Only bind sets it, and it stays null until the first bind.
     */
    var snippetData: FeedSnippetType12Data? = null
        private set

    init {
        // Set once in init, so rebinding only has to swap snippetData.
        itemView.setOnClickListener(ViewClickRouter(this, 22))
    }

    /**
     * Null is accepted and replaces the previous snippet's data.
     */
    fun bind(data: FeedSnippetType12Data?) {
        snippetData = data
    }
}
