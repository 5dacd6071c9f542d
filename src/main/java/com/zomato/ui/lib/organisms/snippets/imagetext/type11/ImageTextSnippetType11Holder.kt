package com.zomato.ui.lib.organisms.snippets.imagetext.type11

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
 * Image-text snippet type 11: a tap goes to [listener].
 */
class ImageTextSnippetType11Holder(
    context: Context,
    var listener: ImageTextSnippetType11Listener? = null
) : FrameLayout(context), ClickTarget, DataBindable<ImageTextSnippetDataType11> {

    var data: ImageTextSnippetDataType11? = null
        private set
    private val titleView: ZTextView

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_snippet_title, this, true)
        titleView = requireViewById(R.id.snippet_title)
        setOnClickListener(SnippetClickListener(this, 28))
    }

    override fun setData(data: ImageTextSnippetDataType11?) {
        this.data = data
        titleView.setData(ZTextData.create(TITLE_TYPE, data?.title))
    }

    interface ImageTextSnippetType11Listener {
        fun onImageTextSnippetType11Click(data: ImageTextSnippetDataType11?)
    }

    companion object {
        private const val TITLE_TYPE = 24
    }
}
