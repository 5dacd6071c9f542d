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
 * Header type 4: a tap on the header goes to [listener].
 */
class HeaderType4Holder(
    context: Context,
    var listener: HeaderType4Listener? = null
) : FrameLayout(context), ClickTarget, DataBindable<HeaderSnippetData> {

    var data: HeaderSnippetData? = null
        private set
    private val titleView: ZTextView

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_snippet_title, this, true)
        titleView = requireViewById(R.id.snippet_title)
        setOnClickListener(SnippetClickListener(this, 22))
    }

    override fun setData(data: HeaderSnippetData?) {
        this.data = data
        titleView.setData(ZTextData.create(TITLE_TYPE, data?.title))
    }

    interface HeaderType4Listener {
        fun onHeaderType4Clicked(data: HeaderSnippetData?)
    }

    companion object {
        private const val TITLE_TYPE = 24
    }
}
