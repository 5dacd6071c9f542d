/*
 * Adds an icon-font view to a footer LinearLayout once, when the view holder is created.
 * bindFooter then rebinds it for each row by setting the icon's code and its click handler.
 */
package com.zomato.ui.lib.organisms.snippets.timeline.type2

import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.organisms.snippets.accordion.type1.FooterContainer
import com.zomato.ui.lib.organisms.snippets.imagetext.type29.SnippetClickListener

/**
 * A type 2 timeline row's footer; a tap on its right icon goes to [interaction] (kind 23).
 */
class TimelineType2VH(val footerLayout: LinearLayout, val interaction: Interaction) :
    RecyclerView.ViewHolder(footerLayout) {

    interface Interaction {
        fun onTimelineFooterRightIconClicked(clickAction: ActionItemData?)
    }

    val rightIcon = ZIconFontTextView(footerLayout.context).also { footerLayout.addView(it) }

    fun bindFooter(footer: FooterContainer?) {
        rightIcon.text = footer?.rightIcon?.code
        // A null footer clears the click listener by passing null; otherwise an imagetext
        // SnippetClickListener of kind 23 carries this holder and the footer.
        rightIcon.setOnClickListener(footer?.let { SnippetClickListener(23, this, it) })
    }
}
