package com.zomato.ui.lib.organisms.snippets.imagetext.v2type47

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import com.zomato.ui.lib.organisms.snippets.imagetext.type29.SnippetClickListener
import com.zomato.ui.lib.organisms.snippets.imagetext.v2_type2.V2ImageTextSnippetDataType2

/**
 * A v2 image-text snippet of type 47: a row of restaurant cards, each tap handing its card to
 * [interaction] (kind 3).
 */
class ZV2ImageTextSnippetType47Host(context: Context, var interaction: Interaction? = null) :
    LinearLayout(context) {

    interface Interaction {
        fun onZV2ImageTextSnippetType47ResCardClick(data: V2ImageTextSnippetDataType2?)
    }

    fun setItems(items: List<V2ImageTextSnippetDataType2>?) {
        removeAllViews()
        items?.forEach { item ->
            addView(TextView(context).apply {
                text = item.title?.text
                setOnClickListener(SnippetClickListener(3, item, this@ZV2ImageTextSnippetType47Host))
            })
        }
    }
}
