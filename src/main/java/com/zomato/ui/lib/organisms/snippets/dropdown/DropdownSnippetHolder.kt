/*
 * Vertical layout from layout_dropdown_snippet that holds a title and a scrollable column of
 * option texts. setData rebuilds the options on each call. setExpanded shows or hides the scroll
 * view, posts a ZStoryActionRunnable of kind 19 when expanding, and fades in when asked to
 * animate. The title's taps go to a SnippetClickListener of kind 10, which init sets once.
 */
package com.zomato.ui.lib.organisms.snippets.dropdown

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import com.application.zomato.R
import com.zomato.android.zcommons.zStories.ZStoryActionRunnable
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.helper.ClickTarget
import com.zomato.ui.lib.organisms.snippets.accordion.type3.SnippetClickListener

/**
 * A dropdown snippet: a tap on its title opens its options, shown in [scrollView].
 */
class DropdownSnippetHolder(context: Context) : LinearLayout(context), ClickTarget {

    val scrollView: ScrollView?
    private val titleView: ZTextView
    private val optionsView: LinearLayout

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.layout_dropdown_snippet, this, true)
        titleView = requireViewById(R.id.snippet_title)
        scrollView = requireViewById(R.id.dropdown_scroll)
        optionsView = requireViewById(R.id.snippet_items)
        titleView.setOnClickListener(SnippetClickListener(this, 10))
    }

    fun setData(title: TextData?, options: List<TextData>?) {
        titleView.setData(ZTextData.create(TITLE_TYPE, title))
        // Old option views are removed first so repeated calls do not stack up. Null or empty
        // options leave the column empty.
        optionsView.removeAllViews()
        // Each option becomes a new ZTextView of text type 22, added in list order.
        options?.forEach { optionsView.addView(ZTextView(context).apply { setData(ZTextData.create(OPTION_TYPE, it)) }) }
    }

    fun setExpanded(expanded: Boolean, animate: Boolean) {
        scrollView?.visibility = if (expanded) View.VISIBLE else View.GONE
        // The options open at their last entry once laid out.
        if (expanded) scrollView?.post(ZStoryActionRunnable(this, 19))
        // Alpha is reset to 0 before animating to 1, so each animated expand fades in from
        // transparent. Collapsing hides the view at once, with no animation.
        if (expanded && animate) scrollView?.run { alpha = 0f; animate().alpha(1f).start() }
    }

    companion object {
        private const val TITLE_TYPE = 23
        private const val OPTION_TYPE = 22
    }
}
