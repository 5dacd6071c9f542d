/*
 * setItems clears every child, then adds one plain TextView per item showing the item's title
 * text. Each TextView gets a SwitchClickListener built with 23, the item and this layout.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.tag.type1

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.zomato.gamification.handcricket.room.SwitchClickListener

/**
 * A row of tags; a tap on one is tracked and goes to [interaction] (kind 23).
 */
class TagLayoutType1Snippet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    interface Interaction {
        fun onTagLayoutType1Clicked(item: TagLayoutItemDataType1)
    }

    var interaction: Interaction? = null

    fun setItems(items: List<TagLayoutItemDataType1>) {
        // Clearing first means repeated calls don't stack rows, and an empty list leaves the
        // layout empty.
        removeAllViews()
        items.forEach { item ->
            addView(TextView(context).apply {
                text = item.title?.text
                setOnClickListener(SwitchClickListener(23, item, this@TagLayoutType1Snippet))
            })
        }
    }
}
