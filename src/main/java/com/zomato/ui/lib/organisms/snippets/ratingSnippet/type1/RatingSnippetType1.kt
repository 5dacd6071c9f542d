package com.zomato.ui.lib.organisms.snippets.ratingSnippet.type1

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.zomato.ui.atomiclib.data.text.ZTextData

/**
 * A rating card whose title a posted task sets from its data.
 */
class RatingSnippetType1 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    class Data(val zTitle1Data: ZTextData? = null)

    var currentData: Data? = null
    var titleView: TextView? = TextView(context).also { addView(it) }
}
