package com.zomato.library.mediakit.reviews.views

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.application.zomato.R
import com.zomato.android.zcommons.utils.TextViewUtils
import com.zomato.gamification.trivia.views.ViewClickRouter
import com.zomato.zdatakit.restaurantModals.Review

/**
 * A review's text in a list; a tap on a reply goes to the review it quotes.
 */
class ReviewTextSnippetForList @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    var clickListener: OnClickListener? = null

    var originalReview: Review? = null
        private set

    init {
        setOnClickListener(ViewClickRouter(this, 14))
    }

    /**
     * Shows [review]'s text, cut to its first 200 characters with a "read more" tail that acts as a
     * tap on the row; [original] is the review that it replies to.
     */
    fun setReview(review: Review?, original: Review?) {
        originalReview = original
        TextViewUtils.setTruncatedClickableText(
            this, SpannableStringBuilder(review?.reviewText.orEmpty()),
            context.getString(R.string.review_read_more), ViewClickRouter(this, 14)
        )
        TextViewUtils.attachTouchListener(this)
    }
}
