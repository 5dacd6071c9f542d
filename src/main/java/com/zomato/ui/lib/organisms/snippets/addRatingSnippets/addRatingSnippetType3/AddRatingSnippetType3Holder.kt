/*
 * Binds an add-rating snippet whose icon, not the row, takes the tap, through a
 * SnippetClickListener registered with kind 1. setData picks the expand or collapsed icon and
 * shows all items only when isExpanded is true, so null counts as collapsed. showItems rebuilds
 * the item rows from scratch and can also show just the first count items.
 */
package com.zomato.ui.lib.organisms.snippets.addRatingSnippets.addRatingSnippetType3

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.application.zomato.R
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ContextActivityUtils
import com.zomato.ui.atomiclib.utils.rv.helper.ClickTarget
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.accordion.type3.SnippetClickListener

/**
 * Add-rating snippet type 3: its icon shows or hides the rating items.
 */
class AddRatingSnippetType3Holder(context: Context) :
    LinearLayout(context), ClickTarget, DataBindable<AddRatingSnippetDataType3> {

    var snippetData: AddRatingSnippetDataType3? = null
        private set
    val expandIconView: ZIconFontTextView
    private val titleView: ZTextView
    private val itemsView: LinearLayout

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.layout_accordion_snippet_type3, this, true)
        titleView = requireViewById(R.id.snippet_title)
        expandIconView = requireViewById(R.id.snippet_icon)
        itemsView = requireViewById(R.id.snippet_items)
        expandIconView.setOnClickListener(SnippetClickListener(this, 1))
    }

    override fun setData(data: AddRatingSnippetDataType3?) {
        snippetData = data
        titleView.setData(ZTextData.create(TITLE_TYPE, data?.title))
        val expanded = data?.isExpanded == true
        ContextActivityUtils.setIconData(expandIconView, if (expanded) data?.expandIcon else data?.collapsedIcon)
        // For example, expanded with three items gives count 3 and all three rows, while collapsed
        // gives 0, which leaves the list empty.
        showItems(data, if (expanded) data?.items?.size ?: 0 else 0)
    }

    fun showItems(data: AddRatingSnippetDataType3?, count: Int) {
        itemsView.removeAllViews()
        // take keeps at most count items, so a count above the size shows them all, and a negative
        // count makes take throw.
        data?.items?.take(count)?.forEach { item ->
            itemsView.addView(ZTextView(context).apply { setData(ZTextData.create(ITEM_TYPE, item)) })
        }
    }

    companion object {
        private const val TITLE_TYPE = 24
        private const val ITEM_TYPE = 22
    }
}
