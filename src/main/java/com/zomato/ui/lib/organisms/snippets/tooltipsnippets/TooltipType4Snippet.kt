/*
 * Renders a TooltipDataType4 as a vertical stack: its title, one RadioButton per item, then a
 * ZButton when a bottom button exists. Each radio button gets a multiline SnippetClickListener of
 * kind 16 carrying its item. The bottom button gets one of kind 15 carrying the whole tooltip
 * data.
 */
package com.zomato.ui.lib.organisms.snippets.tooltipsnippets

import android.content.Context
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.tooltip.TooltipDataType4
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type2.SnippetClickListener

/**
 * A type 4 tooltip: a title, radio options (kind 16) and a bottom button (kind 15), whose actions
 * go to [listener].
 */
class TooltipType4Snippet(context: Context, var listener: Listener? = null) : LinearLayout(context) {

    interface Listener {
        fun onTooltipButtonClicked(clickAction: ActionItemData?)
    }

    init {
        orientation = VERTICAL
    }

    fun setData(data: TooltipDataType4?) {
        removeAllViews()
        // Old views are removed before this null check, so a null bind leaves the tooltip blank
        // rather than showing stale content.
        data ?: return
        addView(TextView(context).apply { text = data.title?.text })
        data.items?.forEach { item ->
            addView(RadioButton(context).apply {
                text = item.title?.text
                setOnClickListener(SnippetClickListener(16, this@TooltipType4Snippet, item))
            })
        }
        data.bottomButton?.let { button ->
            addView(ZButton(context).apply {
                setButtonData(button)
                setOnClickListener(SnippetClickListener(15, this@TooltipType4Snippet, data))
            })
        }
    }
}
