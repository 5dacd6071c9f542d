package com.zomato.ui.atomiclib.snippets

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A row of rating snippets, each its rating with a star.
 */
class RatingSnippetsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    var dimensionConfig: String? = RATING_DIMEN_TYPES.DEFAULT
        private set

    fun setRatingSnippets(dimensionConfig: String?, items: List<RatingSnippetItemData>) {
        this.dimensionConfig = dimensionConfig
        removeAllViews()
        items.forEach { item ->
            item.rating?.let { rating -> addView(TextView(context).apply { text = "$rating \u2605" }) }
        }
    }
}
