/*
 * Binds an accordion row: setData shows the title, rebuilds one text view per item and applies the
 * stored expanded flag without animation. setExpandedState shows or hides the items and turns the
 * toggle icon between 0 and 180 degrees. It does not write back to snippetData, so whoever handles
 * the tap must keep expanded in step. Taps on the whole row go to a SnippetClickListener
 * registered with kind 0.
 */
package com.zomato.ui.lib.organisms.snippets.accordion.type3

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.application.zomato.R
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.helper.ClickTarget
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * Accordion snippet type 3: a tap on the row expands or collapses its items.
 */
class AccordionSnippetType3Holder(
    context: Context,
    var listener: AccordionSnippetType3Listener? = null
) : LinearLayout(context), ClickTarget, DataBindable<AccordionSnippetDataType3> {

    var snippetData: AccordionSnippetDataType3? = null
        private set
    val expandStateTrackingKey = "is_expanded"
    val toggleView: ZIconFontTextView
    private val titleView: ZTextView
    private val itemsView: LinearLayout

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.layout_accordion_snippet_type3, this, true)
        titleView = requireViewById(R.id.snippet_title)
        toggleView = requireViewById(R.id.snippet_icon)
        itemsView = requireViewById(R.id.snippet_items)
        setOnClickListener(SnippetClickListener(this, 0))
    }

    override fun setData(data: AccordionSnippetDataType3?) {
        snippetData = data
        titleView.setData(ZTextData.create(TITLE_TYPE, data?.title))
        itemsView.removeAllViews()
        data?.items?.forEach { item ->
            itemsView.addView(ZTextView(context).apply { setData(ZTextData.create(ITEM_TYPE, item)) })
        }
        // The toggle is hidden when there are no items or no data, but the expanded state below
        // still applies, so an expanded row with no items shows a visible, empty container.
        toggleView.visibility = if (data?.items.isNullOrEmpty()) View.GONE else View.VISIBLE
        // Binding without animation keeps a reused row from visibly spinning its icon into the
        // restored state, and null data binds as collapsed.
        setExpandedState(data?.expanded ?: false, false)
    }

    fun setExpandedState(expanded: Boolean, animate: Boolean) {
        itemsView.visibility = if (expanded) View.VISIBLE else View.GONE
        val rotation = if (expanded) 180f else 0f
        if (animate) toggleView.animate().rotation(rotation).start() else toggleView.rotation = rotation
    }

    interface AccordionSnippetType3Listener {
        fun handleAccordionSnippetType3Tap(data: AccordionSnippetDataType3?)
    }

    companion object {
        private const val TITLE_TYPE = 24
        private const val ITEM_TYPE = 22
    }
}
