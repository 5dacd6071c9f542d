/*
 * A text view that shows the right button's text from type-37 data, not its title. Each assignment
 * to data sets that text and replaces the click listener.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type37

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.zomato.gamification.handcricket.room.SwitchClickListener
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * A v2 image-text snippet of type 37; its right button goes to [interaction] (kind 29).
 */
class V2ImageTextType37Snippet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    interface Interaction {
        /**
         * Receives the data and its click action as separate arguments; either may be null.
         */
        fun onV2ImageTextSnippetType37RightButtonClicked(data: V2ImageTextSnippetDataType37?, clickAction: ActionItemData?)
    }

    var interaction: Interaction? = null

    var data: V2ImageTextSnippetDataType37? = null
        set(data) {
            field = data
            // The text is empty when data or its right button is null.
            text = data?.rightButton?.text
            setOnClickListener(SwitchClickListener(29, data, this))
        }
}
