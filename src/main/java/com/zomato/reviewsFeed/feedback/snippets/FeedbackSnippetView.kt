/*
 * A toggleable view whose selected state follows the isActive flag of the FeedbackSnippetData it
 * holds. Taps go to a ViewClickRouter, and setIsActive keeps the flag and the state in step.
 */
package com.zomato.reviewsFeed.feedback.snippets

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zomato.gamification.trivia.views.ViewClickRouter
import java.io.Serializable

data class FeedbackSnippetData(
    var isActive: Boolean? = null
) : Serializable

/**
 * A feedback option that a tap turns on or off.
 */
class FeedbackSnippetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    var snippetData: FeedbackSnippetData? = null
        private set

    init {
        setOnClickListener(ViewClickRouter(this, 27))
    }

    fun setData(data: FeedbackSnippetData?) {
        snippetData = data
        // Null data and a null isActive both count as not selected.
        isSelected = data?.isActive == true
    }

    fun setIsActive(active: Boolean) {
        snippetData?.isActive = active
        isSelected = active
    }
}
