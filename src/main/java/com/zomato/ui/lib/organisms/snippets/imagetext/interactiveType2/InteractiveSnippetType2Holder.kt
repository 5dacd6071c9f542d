package com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType2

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
 * Interactive snippet type 2: a tap goes to [listener].
 */
class InteractiveSnippetType2Holder(
    context: Context,
    var listener: InteractiveSnippetType2Listener? = null
) : FrameLayout(context), ClickTarget, DataBindable<InteractiveSnippetDataType2> {

    var data: InteractiveSnippetDataType2? = null
        private set
    private val titleView: ZTextView

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_snippet_title, this, true)
        titleView = requireViewById(R.id.snippet_title)
        setOnClickListener(SnippetClickListener(this, 25))
    }

    override fun setData(data: InteractiveSnippetDataType2?) {
        this.data = data
        titleView.setData(ZTextData.create(TITLE_TYPE, data?.title))
    }

    interface InteractiveSnippetType2Listener {
        fun onInteractiveSnippetType2Clicked(data: InteractiveSnippetDataType2?)
    }

    companion object {
        private const val TITLE_TYPE = 24
    }
}
