/*
 * Defines a feed snippet's click action and tracking entries, and a holder that stores the bound
 * data and routes taps through a ViewClickRouter built once per holder.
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

data class FeedSnippetType4Data(
    @Expose
    @SerializedName("click_action")
    val clickAction: ActionItemData? = null,
    @Expose
    @SerializedName("tracking_data")
    val feedPostTrackingDataList: List<FeedPostTrackingData>? = null
) : Serializable

class FeedSnippetType4ViewHolder(itemView: View, val listener: Listener?) : RecyclerView.ViewHolder(itemView) {

    interface Listener {
        /**
         * Takes a non-null action, so a snippet whose click_action is missing has nothing to pass
         * here.
         */
        fun onFeedSnippetType4ItemClicked(action: ActionItemData, trackingData: List<FeedPostTrackingData>?)
    }

    var snippetData: FeedSnippetType4Data? = null
        private set

    init {
        itemView.setOnClickListener(ViewClickRouter(this, 24))
    }

    /**
     * Null is accepted and replaces the previous snippet's data.
     */
    fun bind(data: FeedSnippetType4Data?) {
        snippetData = data
    }
}
