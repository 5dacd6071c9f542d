/*
 * Inflates a title and a subtitle container. setData binds the title of TextSnippetType3Data and
 * rebuilds one ZTextView per vertical subtitle. Taps on the whole view go to
 * TextSnippetViewListener with whatever data was bound last.
 */
package com.zomato.ui.lib.organisms.snippets.textsnippet

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import com.application.zomato.R
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ContextActivityUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataSetter
import com.zomato.ui.lib.utils.rv.data.TextSnippetType3Data

/**
 * A text snippet: a title over its vertical subtitles. A tap goes to the listener.
 */
class TextSnippetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val textSnippetViewListener: TextSnippetViewListener? = null
) : LinearLayout(context, attrs, defStyleAttr), DataSetter<TextSnippetType3Data> {

    interface TextSnippetViewListener {
        fun onTextSnippetClicked(data: TextSnippetType3Data?)
    }

    private val title: ZTextView
    private val subtitles: LinearLayout
    private var currentData: TextSnippetType3Data? = null

    init {
        orientation = VERTICAL
        inflate(context, R.layout.text_snippet_view, this)
        title = ViewCompat.requireViewById(this, R.id.text_snippet_title)
        subtitles = ViewCompat.requireViewById(this, R.id.text_snippet_subtitles)
        // Set once; it reads currentData at tap time, so it passes the latest bind, or null before
        // any bind. When the view is inflated from XML the listener is null and taps do nothing.
        setOnClickListener { textSnippetViewListener?.onTextSnippetClicked(currentData) }
    }

    override fun setData(data: TextSnippetType3Data?) {
        currentData = data
        ContextActivityUtils.setTextData(title, ZTextData.create(23, data?.titleData))
        // Cleared and rebuilt on every bind, so old subtitles never linger; null data leaves the
        // container empty.
        subtitles.removeAllViews()
        data?.verticalSubtitles?.forEach { subtitle ->
            val view = ZTextView(context)
            ContextActivityUtils.setTextData(view, ZTextData.create(13, subtitle))
            subtitles.addView(view)
        }
    }
}
