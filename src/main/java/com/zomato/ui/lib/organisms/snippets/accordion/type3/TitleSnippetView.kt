package com.zomato.ui.lib.organisms.snippets.accordion.type3

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.application.zomato.R
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.helper.ClickTarget
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * A snippet that shows its [data]'s title (of [titleType]) and hands a tap to [SnippetClickListener]
 * with its [kind]; the kind's branch reads the subclass's listener.
 */
abstract class TitleSnippetView<T>(
    context: Context,
    kind: Int,
    private val titleType: Int,
    private val titleOf: (T) -> TextData?
) : FrameLayout(context), ClickTarget, DataBindable<T> {

    var data: T? = null
        private set
    private val titleView: ZTextView

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_snippet_title, this, true)
        titleView = requireViewById(R.id.snippet_title)
        setOnClickListener(SnippetClickListener(this, kind))
    }

    override fun setData(data: T?) {
        this.data = data
        titleView.setData(ZTextData.create(titleType, data?.let(titleOf)))
    }
}
