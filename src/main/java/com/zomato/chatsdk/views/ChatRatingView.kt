/*
 * Renders a question's tags as a vertical list of plain text rows and keeps the data it was last
 * given. setData rebuilds every row from scratch, and each row's click goes through a
 * ViewClickDispatcher holding this view and that row's tag.
 */
package com.zomato.chatsdk.views

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import com.library.zomato.ordering.views.ViewClickDispatcher
import com.zomato.chatsdk.chatuikit.data.QuestionsAndTagsData

/**
 * A rating question's tags, one a row; a tapped tag goes to [interaction] with the question's id.
 */
class ChatRatingView(context: Context, val interaction: Interaction) : LinearLayout(context) {

    interface Interaction {
        fun onTagSelected(questionId: String, tagId: String?)
    }

    /**
     * Publicly readable, so the question a tapped tag belongs to can be looked up; only setData
     * changes it.
     */
    var questionsAndTagsData: QuestionsAndTagsData? = null
        private set

    init {
        orientation = VERTICAL
    }

    fun setData(data: QuestionsAndTagsData?) {
        questionsAndTagsData = data
        // Old rows go first, so a second setData replaces the list instead of appending; null data
        // or null tags leave the view empty.
        removeAllViews()
        data?.tags?.forEach { tag ->
            addView(
                TextView(context).apply {
                    text = tag.title
                    setOnClickListener(ViewClickDispatcher(21, this@ChatRatingView, tag))
                },
            )
        }
    }
}
