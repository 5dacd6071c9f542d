/*
 * Base for filter pills. It inflates layout_snippet_title, shows a FilterPillData's title and
 * mirrors its isSelected flag in the view's selected state. Subclasses pass a click kind, which
 * the whole view's SnippetClickListener carries. onSnippetClicked flips the flag on the stored
 * data and reports it to the listener.
 */
package com.zomato.ui.lib.organisms.snippets.filters

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.application.zomato.R
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.helper.ClickTarget
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.accordion.type3.SnippetClickListener

/**
 * A filter pill that a tap selects or clears; [clickType] is its SnippetClickListener kind.
 */
abstract class BaseFilterSnippet(
    context: Context,
    var listener: FilterSnippetListener?,
    clickType: Int
) : FrameLayout(context), ClickTarget, DataBindable<FilterPillData> {

    var snippetData: FilterPillData? = null
        private set
    private val titleView: ZTextView

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_snippet_title, this, true)
        titleView = requireViewById(R.id.snippet_title)
        setOnClickListener(SnippetClickListener(this, clickType))
    }

    override fun setData(data: FilterPillData?) {
        snippetData = data
        titleView.setData(ZTextData.create(TITLE_TYPE, data?.title))
        // A null flag counts as not selected.
        isSelected = data?.isSelected == true
    }

    fun onSnippetClicked() {
        // Does nothing before the first bind or after binding null.
        val data = snippetData ?: return
        // Changes the object passed to setData in place: null or false becomes true, and true
        // becomes false.
        data.isSelected = data.isSelected != true
        // Updates the view's state before notifying the listener, so the listener sees the new
        // flag.
        isSelected = data.isSelected == true
        listener?.onFilterSnippetClicked(data)
    }

    interface FilterSnippetListener {
        fun onFilterSnippetClicked(data: FilterPillData)
    }

    companion object {
        private const val TITLE_TYPE = 22
    }
}
