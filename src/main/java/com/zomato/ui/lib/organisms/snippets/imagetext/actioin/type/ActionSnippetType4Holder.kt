/*
 * Inflates a title and a switch into the row and shows an ActionSnippetDataType4 through setData,
 * styling the title with TITLE_TYPE. The row's click listener is built with this view and 23.
 * snippetData keeps the last bound data, and only setData can change it.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.actioin.type

import android.content.Context
import android.view.LayoutInflater
import android.widget.CompoundButton
import android.widget.LinearLayout
import com.application.zomato.R
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.helper.ClickTarget
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.accordion.type3.SnippetClickListener

/**
 * Action snippet type 4: a tap on the row flips its switch and tells [listener], which rebinds it.
 */
class ActionSnippetType4Holder(
    context: Context,
    var listener: ActionSnippetType4Listener? = null
) : LinearLayout(context), ClickTarget, DataBindable<ActionSnippetDataType4> {

    var snippetData: ActionSnippetDataType4? = null
        private set
    private val titleView: ZTextView
    private val switchView: CompoundButton

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_action_snippet_type4, this, true)
        titleView = requireViewById(R.id.snippet_title)
        switchView = requireViewById(R.id.snippet_switch)
        setOnClickListener(SnippetClickListener(this, 23))
    }

    override fun setData(data: ActionSnippetDataType4?) {
        snippetData = data
        titleView.setData(ZTextData.create(TITLE_TYPE, data?.title))
        // Missing data, a missing toggle or a null selection flag all leave the switch unchecked,
        // because only an explicit true checks it.
        switchView.isChecked = data?.toggleData?.isSelected == true
    }

    interface ActionSnippetType4Listener {
        fun onSwitchClicked(holder: ActionSnippetType4Holder, data: ActionSnippetDataType4?)
    }

    companion object {
        private const val TITLE_TYPE = 23
    }
}
