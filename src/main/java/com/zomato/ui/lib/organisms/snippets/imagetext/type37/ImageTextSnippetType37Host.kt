/*
 * Builds a row in code with the title first and the button after it. setData fills both views and
 * attaches a click listener only when the button has a click action.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type37

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.application.zomato.activities.DispatchClickListener
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * Shows an image-text type 37 snippet; its right button's action goes to [interaction].
 */
class ImageTextSnippetType37Host @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    var interaction: Interaction? = null
) : LinearLayout(context, attrs) {

    interface Interaction {
        fun onSnippetType37RightButtonClicked(clickAction: ActionItemData, data: ImageTextSnippetDataType37)
    }

    /**
     * Width 0 with weight 1 lets the title take all the width the button leaves. Views are added
     * in the order they are declared, so the title sits on the left.
     */
    private val titleView = TextView(context).also { addView(it, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)) }
    val rightButton = ZButton(context).also { addView(it) }

    fun setData(data: ImageTextSnippetDataType37) {
        titleView.text = data.title?.text
        rightButton.setButtonData(data.rightButton)
        val clickAction = data.rightButton?.clickAction
        // A null listener clears the one from an earlier bind, so a button without a click action
        // does nothing on tap.
        rightButton.setOnClickListener(clickAction?.let { DispatchClickListener(this, 29, it, data) })
    }
}
