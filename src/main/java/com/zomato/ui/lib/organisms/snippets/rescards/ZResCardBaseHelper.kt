package com.zomato.ui.lib.organisms.snippets.rescards

import android.view.View
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.organisms.snippets.imagetext.type29.SnippetClickListener
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type2.SnippetClickListener as MultilineClickListener

/**
 * What the restaurant cards share: a tap on the card goes to the card's click listener with its
 * data (SnippetClickListener kind 14); a tap on its action button goes to that listener when it
 * hears action buttons (multiline kind 4).
 */
object ZResCardBaseHelper {

    interface Host {
        val resCardData: Any?
        val clickListener: Any?
    }

    fun setCardClick(cardView: View, host: Host, clickAction: ActionItemData?) {
        cardView.setOnClickListener(SnippetClickListener(14, host, clickAction))
    }

    fun setActionButton(button: View, host: Host, buttonData: ButtonData?) {
        button.setOnClickListener(buttonData?.let { MultilineClickListener(4, host, it) })
    }
}
