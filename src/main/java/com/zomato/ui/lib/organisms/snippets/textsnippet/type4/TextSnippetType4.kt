/*
 * Inflates a layout that holds one title view into this FrameLayout. On setData it applies the
 * data's TextData to that title. When a layout config is present, it applies the config's paddings
 * to this view and the config's gravity to the title.
 */
package com.zomato.ui.lib.organisms.snippets.textsnippet.type4

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.application.zomato.R
import com.zomato.ui.atomiclib.utils.applyPaddings
import com.zomato.ui.atomiclib.utils.applyTextData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * Shows a [TextSnippetType4Data]: its title, with the data's paddings and gravity.
 */
class TextSnippetType4 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<TextSnippetType4Data> {

    private val title: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_text_snippet_type4, this, true)
        title = requireViewById(R.id.text_snippet_type4_title)
    }

    override fun setData(data: TextSnippetType4Data?) {
        title.applyTextData(data?.title)
        // Without a layout config, the paddings and gravity left by an earlier bind stay as they
        // were; a config with null gravity likewise keeps the title's current gravity.
        data?.layoutConfigData?.let { config ->
            applyPaddings(config)
            config.gravity?.let { title.gravity = it }
        }
    }
}
