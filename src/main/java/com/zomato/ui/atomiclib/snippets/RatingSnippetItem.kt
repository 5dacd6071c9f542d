package com.zomato.ui.atomiclib.snippets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import java.util.Locale

/**
 * A rating shown as its value and a star, e.g. "4.2 ★".
 */
class RatingSnippetItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    /**
     * Shows the rating, or hides the view when there is none.
     */
    fun setRatingSnippetItemWithVisibility(data: RatingSnippetItemData?) {
        val rating = data?.rating
        visibility = if (rating == null) View.GONE else View.VISIBLE
        text = rating?.let { String.format(Locale.US, "%.1f \u2605", it) }
    }
}
