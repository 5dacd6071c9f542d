/*
 * Builds two buttons in code and rebinds both whenever data is assigned. The bottom button's
 * listener is replaced on every assignment, even with null data. The right button's listener is
 * replaced too, but null data leaves it with none.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type10

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.zomato.gamification.handcricket.room.SwitchClickListener
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.lib.organisms.snippets.imagetext.type29.SnippetClickListener as Type29ClickListener

/**
 * A v2 image-text snippet of type 10; its bottom button goes to [interaction] (kind 27), its
 * right button as an action click (SnippetClickListener kind 1).
 */
class ZV2ImageTextSnippetType10 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    interface Interaction {
        fun onBottomButtonClicked(data: V2ImageTextSnippetDataType10?)
        fun onImageTextType7V10ActionClick(data: V2ImageTextSnippetDataType10?)
    }

    /**
     * It is not passed to either click listener; both receive this view.
     */
    var interaction: Interaction? = null

    val bottomButtonView = TextView(context).also { addView(it) }
    val rightButtonView = ZButton(context).also { addView(it) }

    var data: V2ImageTextSnippetDataType10? = null
        set(data) {
            field = data
            bottomButtonView.text = data?.bottomButton?.text
            // Installed even when data is null, in which case the listener carries null.
            bottomButtonView.setOnClickListener(SwitchClickListener(27, this, data))
            rightButtonView.setButtonData(data?.rightButton)
            // Null data leaves the right button with no listener, so taps on it do nothing.
            rightButtonView.setOnClickListener(data?.let { Type29ClickListener(1, it, this) })
        }
}
