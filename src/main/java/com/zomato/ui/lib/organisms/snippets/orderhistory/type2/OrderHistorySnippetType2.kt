package com.zomato.ui.lib.organisms.snippets.orderhistory.type2

import android.content.Context
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * An order history row; its feedback button's tap goes to [feedbackListener].
 */
class OrderHistorySnippetType2(context: Context, var feedbackListener: FeedbackListener? = null) : FrameLayout(context) {

    interface FeedbackListener {
        fun onFeedbackButtonClicked(action: ActionItemData?, position: Int?)
    }
}
