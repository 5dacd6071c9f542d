package com.zomato.ui.lib.organisms.snippets.rescards.viewswitcher

import android.content.Context
import android.widget.TextView
import android.widget.ViewSwitcher
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.organisms.snippets.imagetext.type29.SnippetClickListener
import com.zomato.ui.lib.organisms.snippets.rescards.ResBottomContainer

/**
 * Switches a restaurant card's bottom containers in turn; a tap fires the shown container's
 * action through [actionHandler] (SnippetClickListener kind 16).
 */
class CircularViewSwitcherViewImpl(context: Context, var actionHandler: ActionHandler? = null) :
    ViewSwitcher(context) {

    interface ActionHandler {
        fun fireAction(clickAction: ActionItemData?, extras: Any?)
    }

    private var items: List<ResBottomContainer> = emptyList()
    private var position = 0

    init {
        setFactory { TextView(context) }
    }

    fun setItems(items: List<ResBottomContainer>?) {
        this.items = items.orEmpty()
        position = 0
        show(currentView as TextView)
    }

    /** Shows the next container, after the last the first again. */
    fun showNextItem() {
        if (items.isEmpty()) return
        position = (position + 1) % items.size
        show(nextView as TextView)
        showNext()
    }

    private fun show(view: TextView) {
        val item = items.getOrNull(position)
        view.text = item?.title?.text
        setOnClickListener(item?.let { SnippetClickListener(16, this, it) })
    }
}
