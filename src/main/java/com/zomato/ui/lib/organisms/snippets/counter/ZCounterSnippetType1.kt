/*
 * A vertical row that shows a title and a submit button from ZCounterSnippetDataType1. setData
 * stores the data, binds the title through ZTextData.create and binds the button through
 * setButtonData. Only the submit button gets a click listener.
 */
package com.zomato.ui.lib.organisms.snippets.counter

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.application.zomato.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.helper.ClickTarget
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.accordion.type3.SnippetClickListener

/**
 * Counter snippet type 1: its submit button's tap goes to [listener].
 */
class ZCounterSnippetType1(
    context: Context,
    var listener: ZCounterSnippetType1Listener? = null
) : LinearLayout(context), ClickTarget, DataBindable<ZCounterSnippetDataType1> {

    /**
     * The last bound data; the private setter leaves setData as its only writer.
     */
    var snippetData: ZCounterSnippetDataType1? = null
        private set
    private val titleView: ZTextView
    private val submitButton: ZButton

    init {
        // Stacks the inflated title and button one above the other.
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.layout_snippet_title_button, this, true)
        titleView = requireViewById(R.id.snippet_title)
        submitButton = requireViewById(R.id.snippet_button)
        // Set once here, not in setData, so a recycled view that is bound again keeps a single
        // listener.
        submitButton.setOnClickListener(SnippetClickListener(this, 4))
    }

    override fun setData(data: ZCounterSnippetDataType1?) {
        snippetData = data
        titleView.setData(ZTextData.create(TITLE_TYPE, data?.title))
        // Null data passes null button data to the button.
        submitButton.setButtonData(data?.btnSubmitData)
    }

    interface ZCounterSnippetType1Listener {
        fun onCounterSnippetType1ButtonClicked(buttonData: ButtonData?)
    }

    companion object {
        private const val TITLE_TYPE = 24
    }
}
