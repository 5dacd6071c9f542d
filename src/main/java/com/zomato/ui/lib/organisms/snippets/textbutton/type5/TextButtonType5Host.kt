/*
 * Rebuilds its row of ZButtons from a list of ButtonData. Each button's SnippetClickListener gets
 * kind 17, its ButtonData and this host.
 */
package com.zomato.ui.lib.organisms.snippets.textbutton.type5

import android.content.Context
import android.widget.LinearLayout
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.organisms.snippets.imagetext.type29.SnippetClickListener

/**
 * A text button snippet of type 5: a row of buttons, each handing its action to [interaction]
 * (kind 17).
 */
class TextButtonType5Host(context: Context, var interaction: Interaction? = null) : LinearLayout(context) {

    interface Interaction {
        fun onTextButtonSnippetType5Clicked(clickAction: ActionItemData?)
    }

    fun setButtons(buttons: List<ButtonData>?) {
        // Old buttons are cleared first, so a null or empty list leaves the row empty.
        removeAllViews()
        buttons?.forEach { button ->
            addView(ZButton(context).apply {
                setButtonData(button)
                // this@TextButtonType5Host passes the host, since a bare this inside apply would
                // be the ZButton.
                setOnClickListener(SnippetClickListener(17, button, this@TextButtonType5Host))
            })
        }
    }
}
