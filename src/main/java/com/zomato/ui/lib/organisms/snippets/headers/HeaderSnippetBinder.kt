package com.zomato.ui.lib.organisms.snippets.headers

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
 * A plain section header; it takes its own taps so that they do not reach the row behind it.
 */
class HeaderSnippetBinder(context: Context) : FrameLayout(context), ClickTarget, DataBindable<HeaderSnippetData> {

    private val titleView: ZTextView

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_snippet_title, this, true)
        titleView = requireViewById(R.id.snippet_title)
        setOnClickListener(SnippetClickListener(this, 18))
    }

    override fun setData(data: HeaderSnippetData?) {
        titleView.setData(ZTextData.create(TITLE_TYPE, data?.title))
    }

    companion object {
        private const val TITLE_TYPE = 26
    }
}
