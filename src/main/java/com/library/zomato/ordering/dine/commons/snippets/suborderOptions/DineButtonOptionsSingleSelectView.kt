package com.library.zomato.ordering.dine.commons.snippets.suborderOptions

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.library.zomato.jumbo2.SwitchRunnable

/**
 * A dine sub-order option; a newly selected option flashes its highlight, which then hides.
 */
class DineButtonOptionsSingleSelectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val highlightView: View = View(context).also { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)) }

    init {
        highlightView.visibility = View.GONE
    }

    fun showHighlight() {
        highlightView.visibility = View.VISIBLE
        postDelayed(SwitchRunnable(this, 3), HIGHLIGHT_MS)
    }

    companion object {
        const val HIGHLIGHT_MS = 1000L
    }
}
