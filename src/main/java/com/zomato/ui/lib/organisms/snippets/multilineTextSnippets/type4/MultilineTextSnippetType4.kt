/*
 * A frame holding one button, plus two state name strings. setButtonData hides the button when
 * there is no data. Otherwise it shows the button, fills it, and attaches a SnippetClickListener
 * built from this view and the data.
 */
package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type4

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.organisms.snippets.imagetext.type29.SnippetClickListener

/**
 * Multiline text snippet type 4, whose right side can mask its text; its button's action goes to
 * [interaction] (SnippetClickListener kind 12).
 */
class MultilineTextSnippetType4(context: Context, var interaction: Interaction? = null) : FrameLayout(context) {
    val maskedStateType: String = "masked"
    val unMaskedStateType: String = "unmasked"

    interface Interaction {
        fun handleMultilineTextSnippetType4ClickAction(clickAction: ActionItemData?)
    }

    val button = ZButton(context).also { addView(it) }

    fun setButtonData(data: ButtonData?) {
        button.visibility = if (data == null) View.GONE else View.VISIBLE
        button.setButtonData(data)
        // Null data passes null to setOnClickListener and removes a listener from an earlier bind,
        // so a reused view cannot fire a stale action.
        button.setOnClickListener(data?.let { SnippetClickListener(12, this, it) })
    }
}
