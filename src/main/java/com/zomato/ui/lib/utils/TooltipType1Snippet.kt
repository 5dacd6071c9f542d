package com.zomato.ui.lib.utils

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.tooltip.TooltipType1ItemData
import com.zomato.ui.atomiclib.uitracking.UiTrackingData

/**
 * A tooltip bubble showing one [TooltipSnippetData]; taps go to its [listener].
 */
class TooltipType1Snippet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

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
            onActionClick(actionItemData)
        }
    }

    var listener: InteractionListener? = null

    private var data: TooltipSnippetData? = null

    init {
        setOnClickListener {
            listener?.onSnippetClick(data)
            if (listener?.isHandled() != true) listener?.onActionClick(data?.clickAction)
            listener?.onComplete()
        }
    }

    fun setData(data: TooltipSnippetData?) {
        this.data = data
        text = data?.title?.text
    }
}
