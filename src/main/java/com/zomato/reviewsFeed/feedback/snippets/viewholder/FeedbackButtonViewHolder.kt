/*
 * Holds the expand state of a list row and shows or hides a companion view to match; taps are
 * passed to a ViewClickRouter.
 */
package com.zomato.reviewsFeed.feedback.snippets.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.gamification.trivia.views.ViewClickRouter

/**
 * The feedback form's button, which opens the form's options when tapped.
 */
class FeedbackButtonViewHolder(itemView: View, private val expandedView: View?) : RecyclerView.ViewHolder(itemView) {

    var isExpanded: Boolean = false
        private set

    init {
        itemView.setOnClickListener(ViewClickRouter(this, 28))
    }

    fun setExpanded(expanded: Boolean) {
        isExpanded = expanded
        // GONE also frees the view's layout space. A null expandedView leaves only the flag
        // changed.
        expandedView?.visibility = if (expanded) View.VISIBLE else View.GONE
    }
}
