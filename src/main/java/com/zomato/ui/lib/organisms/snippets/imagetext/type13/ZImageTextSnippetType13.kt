/*
 * Inflates a title and an icon into the view. The nested ViewHolder wraps one such view as a list
 * row and hooks a click listener onto the icon when it is created. On bind, it shows the data's
 * title, styled with TITLE_TYPE, and the data's top-right icon. snippetData keeps the last bound
 * data.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type13

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ContextActivityUtils
import com.zomato.ui.atomiclib.utils.rv.helper.ClickTarget
import com.zomato.ui.lib.organisms.snippets.accordion.type3.SnippetClickListener

/**
 * Image-text snippet type 13: a title with a top-right icon; [ViewHolder] shows it as a list row.
 */
class ZImageTextSnippetType13(context: Context) : LinearLayout(context) {

    val titleView: ZTextView
    val rightIconView: ZIconFontTextView

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_snippet_title_icon, this, true)
        titleView = requireViewById(R.id.snippet_title)
        // requireViewById throws if either id is missing from the layout, so a layout mismatch
        // fails at construction, not later.
        rightIconView = requireViewById(R.id.snippet_icon)
    }

    /**
     * The row of one type 13 snippet; a tap on its top-right icon goes to [listener].
     */
    class ViewHolder(val view: ZImageTextSnippetType13, val listener: Listener?) :
        RecyclerView.ViewHolder(view), ClickTarget {

        var snippetData: ImageTextSnippetDataType13? = null
            private set

        init {
            // Attached once per holder, not once per bind; the listener gets the holder itself,
            // whose snippetData changes with each bind.
            view.rightIconView.setOnClickListener(SnippetClickListener(this, 29))
        }

        fun bind(data: ImageTextSnippetDataType13?) {
            snippetData = data
            view.titleView.setData(ZTextData.create(TITLE_TYPE, data?.title))
            ContextActivityUtils.setIconData(view.rightIconView, data?.topRightIcon)
        }
    }

    interface Listener {
        fun OnImageTextSnippet13RightIconClicked(clickAction: ActionItemData?)
    }

    companion object {
        private const val TITLE_TYPE = 24
    }
}
