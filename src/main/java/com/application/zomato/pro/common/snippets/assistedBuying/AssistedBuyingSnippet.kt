package com.application.zomato.pro.common.snippets.assistedBuying

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/**
 * The Pro assisted-buying strip: a highlight bar that widens across the snippet.
 */
class AssistedBuyingSnippet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val animatedView: View = View(context)

    init {
        addView(animatedView, LayoutParams(0, LayoutParams.MATCH_PARENT))
    }
}
