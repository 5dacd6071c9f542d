/*
 * Defines a feed snippet's right and selected icons, and a holder that marks its row selected when
 * the two icons are equal and routes taps through a ViewClickRouter. refreshState reads the
 * current snippetData, so it has to run again after selectedIcon changes.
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
 * Mutable, unlike rightIcon; the row's selected state does not follow a change until refreshState
 * is called.
 */
data class FeedSnippetType14Data(
    @Expose
    @SerializedName("right_icon")
    val rightIcon: IconData? = null,
    @Expose
    @SerializedName("selected_icon")
    var selectedIcon: IconData? = null
) : Serializable

class FeedSnippetType14ViewHolder(itemView: View, val listener: Listener?) : RecyclerView.ViewHolder(itemView) {

    interface Listener {
        fun rightIconClicked()
    }

    var snippetData: FeedSnippetType14Data? = null
        private set

    init {
        itemView.setOnClickListener(ViewClickRouter(this, 23))
    }

    fun bind(data: FeedSnippetType14Data?) {
        snippetData = data
        refreshState()
    }

    /**
     * Shows the row as selected once its selected icon is the right icon.
     */
    fun refreshState() {
        // Both icons null counts as unselected, because of the non-null check before the equality
        // test.
        itemView.isSelected = snippetData?.selectedIcon != null && snippetData?.selectedIcon == snippetData?.rightIcon
    }
}
