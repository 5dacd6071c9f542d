/*
 * Lists one TextView per item in a vertical stack, showing the item's title text. Each row gets
 * its own SwitchClickListener that holds this view and that item.
 */
package com.zomato.ui.lib.organisms.snippets.accordion.type10

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.zomato.gamification.handcricket.room.SwitchClickListener

/**
 * An accordion snippet of type 10's expanded items; a tap on one goes to [interaction] (kind 17).
 */
class AccordionSnippet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    interface Interaction {
        fun onZAccordionSnippetType10ItemClicked(item: AccordionSnippetDataType10ExpandedContainerItemData)
    }

    var interaction: Interaction? = null

    init {
        orientation = VERTICAL
    }

    fun setItems(items: List<AccordionSnippetDataType10ExpandedContainerItemData>) {
        // Clearing first makes each call replace the rows, so calling it twice does not duplicate
        // them, and an empty list leaves no rows.
        removeAllViews()
        items.forEach { item ->
            addView(TextView(context).apply {
                text = item.title?.text
                setOnClickListener(SwitchClickListener(17, this@AccordionSnippet, item))
            })
        }
    }
}
