/*
 * Vertical title-and-button layout from layout_snippet_title_button, bound to FiltersType1Data.
 * The title shows data.title as text type 24, and its taps go to a SnippetClickListener of kind
 * 11. The submit button shows submitButton and on a tap passes its click action to
 * listener.onFiltersType1Submitted.
 */
package com.zomato.ui.lib.organisms.snippets.filters.type1

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.application.zomato.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.helper.ClickTarget
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.accordion.type3.SnippetClickListener

/**
 * Filters snippet type 1: its submit button applies the filters; a tap on the title does the same.
 */
class FiltersType1Holder(
    context: Context,
    var listener: FiltersType1Listener? = null
) : LinearLayout(context), ClickTarget, DataBindable<FiltersType1Data> {

    /**
     * Looked up with findViewById, so it may be null; every use goes through a safe call.
     */
    val submitButton: ZButton?
    private val titleView: ZTextView

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.layout_snippet_title_button, this, true)
        titleView = requireViewById(R.id.snippet_title)
        submitButton = findViewById(R.id.snippet_button)
        titleView.setOnClickListener(SnippetClickListener(this, 11))
    }

    override fun setData(data: FiltersType1Data?) {
        titleView.setData(ZTextData.create(TITLE_TYPE, data?.title))
        submitButton?.setButtonData(data?.submitButton)
        // The lambda captures this bind's data, so a tap reports the latest click action. Null
        // data, or a null submit button, reports null.
        submitButton?.setOnClickListener { listener?.onFiltersType1Submitted(data?.submitButton?.clickAction) }
    }

    interface FiltersType1Listener {
        fun onFiltersType1Submitted(clickAction: ActionItemData?)
    }

    companion object {
        private const val TITLE_TYPE = 24
    }
}
