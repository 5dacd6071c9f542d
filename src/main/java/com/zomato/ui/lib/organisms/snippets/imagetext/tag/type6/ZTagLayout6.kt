package com.zomato.ui.lib.organisms.snippets.imagetext.tag.type6

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A row of tags, one text view per entry of [tags].
 */
class ZTagLayout6 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    var tags: List<String> = emptyList()

    fun refreshTags() {
        removeAllViews()
        tags.forEach { addView(TextView(context).apply { text = it }) }
    }
}
