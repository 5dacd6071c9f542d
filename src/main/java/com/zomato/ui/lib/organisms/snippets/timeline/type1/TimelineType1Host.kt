/*
 * Shows a vertical list of TimelineItem entries, rebuilt on each setItems call. Each entry gets
 * one TextView and an imagetext SnippetClickListener of kind 22, made from this host and the
 * entry.
 */
package com.zomato.ui.lib.organisms.snippets.timeline.type1

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.organisms.snippets.accordion.type1.TimelineItem
import com.zomato.ui.lib.organisms.snippets.imagetext.type29.SnippetClickListener

/**
 * A timeline of type 1: one row per entry; a button entry's tap goes to [interaction] (kind 22).
 */
class TimelineType1Host(context: Context, var interaction: Interaction? = null) : LinearLayout(context) {

    interface Interaction {
        fun onTimelineContainerButtonClicked(button: ButtonData?)
    }

    init {
        orientation = VERTICAL
    }

    fun setItems(items: List<TimelineItem>?) {
        removeAllViews()
        items?.forEach { entry ->
            addView(TextView(context).apply {
                // An entry whose item is not ButtonData gets a row with no text, but the row still
                // receives a click listener.
                text = (entry.item as? ButtonData)?.text
                setOnClickListener(SnippetClickListener(22, this@TimelineType1Host, entry))
            })
        }
    }
}
