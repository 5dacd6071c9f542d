package com.zomato.ui.lib.organisms.snippets.imagetext.v2type10

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.zomato.gamification.handcricket.room.SwitchClickListener

/**
 * A v2 image-text snippet of type 10; its bottom button goes to [interaction] (kind 27).
 */
class ZV2ImageTextSnippetType10 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    interface Interaction {
        fun onBottomButtonClicked(data: V2ImageTextSnippetDataType10?)
    }

    var interaction: Interaction? = null

    var data: V2ImageTextSnippetDataType10? = null
        set(data) {
            field = data
            text = data?.bottomButton?.text
            setOnClickListener(SwitchClickListener(27, this, data))
        }
}
