package com.zomato.ui.lib.organisms.snippets.footer

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.application.zomato.R
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.helper.ClickTarget
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.accordion.type3.SnippetClickListener

/**
 * Footer snippet: a tap hands the footer's click action to [listener].
 */
class FooterSnippetHolder(
    context: Context,
    var listener: FooterSnippetListener? = null
) : FrameLayout(context), ClickTarget, DataBindable<FooterSnippetData> {

    var data: FooterSnippetData? = null
        private set
    private val titleView: ZTextView

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_snippet_title, this, true)
        titleView = requireViewById(R.id.snippet_title)
        setOnClickListener(SnippetClickListener(this, 16))
    }

    override fun setData(data: FooterSnippetData?) {
        this.data = data
        titleView.setData(ZTextData.create(TITLE_TYPE, data?.title))
    }

    interface FooterSnippetListener {
        fun onFooterType3Clicked(clickAction: ActionItemData?)
    }

    companion object {
        private const val TITLE_TYPE = 24
    }
}
