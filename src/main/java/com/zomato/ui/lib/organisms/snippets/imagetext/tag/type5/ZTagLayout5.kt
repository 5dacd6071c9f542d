package com.zomato.ui.lib.organisms.snippets.imagetext.tag.type5

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A row of tags, one text view per entry of [tags].
 */
class ZTagLayout5 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    var tags: List<String> = emptyList()

    companion object {
        fun refreshTags(layout: ZTagLayout5) {
            layout.removeAllViews()
            layout.tags.forEach { layout.addView(TextView(layout.context).apply { text = it }) }
        }
    }
}
