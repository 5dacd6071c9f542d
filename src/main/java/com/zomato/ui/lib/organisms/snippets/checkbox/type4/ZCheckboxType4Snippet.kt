/*
 * Binds a title and a checkbox, inflated from a shared layout, from ZCheckboxType4Data. setData
 * shows the stored checked flag. handleClick flips the box, writes the new state back into the
 * bound data and then reports it to the listener. The row's own click listener is a
 * SnippetClickListener built around this view.
 */
package com.zomato.ui.lib.organisms.snippets.checkbox.type4

import android.content.Context
import android.view.LayoutInflater
import android.widget.CheckBox
import android.widget.LinearLayout
import com.application.zomato.R
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.helper.ClickTarget
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.accordion.type3.SnippetClickListener

/**
 * Checkbox snippet type 4: a tap on the row checks or unchecks it and tells [listener].
 */
class ZCheckboxType4Snippet(
    context: Context,
    var listener: ZCheckboxType4Listener? = null
) : LinearLayout(context), ClickTarget, DataBindable<ZCheckboxType4Data> {

    /**
     * Kept so handleClick can write the toggled state back. Only setData replaces it.
     */
    var snippetData: ZCheckboxType4Data? = null
        private set
    private val checkBox: CheckBox
    private val titleView: ZTextView

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_snippet_title_check, this, true)
        checkBox = requireViewById(R.id.snippet_check)
        titleView = requireViewById(R.id.snippet_title)
        setOnClickListener(SnippetClickListener(this, 3))
    }

    override fun setData(data: ZCheckboxType4Data?) {
        snippetData = data
        titleView.setData(ZTextData.create(TITLE_TYPE, data?.title))
        // Null data or a null flag leaves the box unchecked.
        checkBox.isChecked = data?.isChecked == true
    }

    interface ZCheckboxType4Listener {
        fun onCheckboxType4CheckChanged(data: ZCheckboxType4Data?, isChecked: Boolean)
    }

    companion object {
        private const val TITLE_TYPE = 23

        fun handleClick(snippet: ZCheckboxType4Snippet) {
            val checked = !snippet.checkBox.isChecked
            snippet.checkBox.isChecked = checked
            // Writing back into the data keeps the new state when the row is later rebound from
            // the same object.
            snippet.snippetData?.isChecked = checked
            // The listener is still called when no data was bound, and then it gets null.
            snippet.listener?.onCheckboxType4CheckChanged(snippet.snippetData, checked)
        }
    }
}
