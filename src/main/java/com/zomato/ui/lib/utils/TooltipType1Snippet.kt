/*
 * Builds a vertical tooltip from a title view, created first, and one text row per item below it.
 * setData stores the data that a tap on the whole bubble reports, and setItems rebuilds the rows
 * under the title. A bubble tap calls onSnippetClick, then onActionClick with the data's
 * clickAction unless isHandled returns true, then onComplete. A row tap goes through a
 * SnippetClickListener built with this snippet and the row's item.
 */
package com.zomato.ui.lib.utils

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.tooltip.TooltipType1ItemData
import com.zomato.ui.atomiclib.uitracking.UiTrackingData
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type2.SnippetClickListener

/**
 * A tooltip bubble showing one [TooltipSnippetData] and its items; taps go to its [listener], an
 * item's through SnippetClickListener kind 18.
 */
class TooltipType1Snippet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    interface InteractionListener {
        fun onActionClick(actionItemData: ActionItemData?)
        fun onSnippetClick(snippetData: TooltipSnippetData?)
        fun onActionItemEvent(actionItemData: ActionItemData?, trackingData: UiTrackingData?)
        fun onDismiss()
        fun isHandled(): Boolean
        fun onComplete()

        /**
         * A row of the tooltip was tapped; by default its action is handled like the tooltip's own.
         */
        fun onTooltipType1Clicked(actionItemData: ActionItemData?, data: TooltipType1ItemData?) {
            // By default a row's action goes to the same onActionClick as the bubble's own action.
            onActionClick(actionItemData)
        }
    }

    var listener: InteractionListener? = null

    private var data: TooltipSnippetData? = null

    /**
     * Added in the property initializer, so the title is always child 0, which setItems relies on.
     */
    private val titleView = TextView(context).also { addView(it) }

    init {
        orientation = VERTICAL
        setOnClickListener {
            listener?.onSnippetClick(data)
            // The action runs only when isHandled is not true. onComplete follows in both cases.
            if (listener?.isHandled() != true) listener?.onActionClick(data?.clickAction)
            listener?.onComplete()
        }
    }

    fun setData(data: TooltipSnippetData?) {
        this.data = data
        titleView.text = data?.title?.text
    }

    fun setItems(items: List<TooltipType1ItemData>?) {
        // Removes every child except the title at index 0; for example, three children leave one.
        // A null list leaves only the title.
        while (childCount > 1) removeViewAt(1)
        items?.forEach { item ->
            addView(TextView(context).apply {
                text = item.title?.text
                setOnClickListener(SnippetClickListener(18, this@TooltipType1Snippet, item))
            })
        }
    }
}
