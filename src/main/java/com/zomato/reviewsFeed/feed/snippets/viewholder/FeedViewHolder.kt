/*
 * Shows a feed post's title and, when it has a click action, routes taps through a
 * SwitchClickListener built with this holder and that action.
 */
package com.zomato.reviewsFeed.feed.snippets.viewholder

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zomato.gamification.handcricket.room.SwitchClickListener
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * A reviews-feed post; a tap hands its click action to [interaction] (kind 12).
 */
class FeedViewHolder(private val titleView: TextView, val interaction: Interaction?) :
    RecyclerView.ViewHolder(titleView) {

    interface Interaction {
        fun onFeedType11Clicked(clickAction: ActionItemData, source: String?)
    }

    fun bind(title: String?, clickAction: ActionItemData?) {
        titleView.text = title
        // A null action sets a null listener, clearing one from a previous bind.
        titleView.setOnClickListener(clickAction?.let { SwitchClickListener(12, this, it) })
    }
}
