/*
 * Builds a vertical list of text rows from TextSnippetType17Item entries. Each row is a TextView
 * that shows its item's title text and has a SnippetClickListener of kind 18, which carries that
 * item and this snippet. Each call to setItems rebuilds the rows from scratch, so the view keeps
 * no item state beyond the listeners on its rows.
 */
package com.zomato.ui.lib.organisms.snippets.textsnippet.type17

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.lib.organisms.snippets.imagetext.type29.SnippetClickListener
import java.io.Serializable

class TextSnippetType17Item(
    @Expose
    @SerializedName("title")
    val title: TextData? = null,
    @Expose
    @SerializedName("click_action")
    val clickAction: ActionItemData? = null
) : BaseTrackingData(), Serializable

/**
 * A text snippet of type 17: a list of items, each tap handing the item to [interaction]
 * (kind 18).
 */
class TextSnippetType17(context: Context, var interaction: Interaction? = null) : LinearLayout(context) {

    interface Interaction {
        fun onTextSnippetType17ItemClicked(item: TextSnippetType17Item?)
    }

    init {
        orientation = VERTICAL
    }

    fun setItems(items: List<TextSnippetType17Item>?) {
        // Drops the previous rows, so a repeated call replaces the list instead of appending to
        // it; a null or empty list leaves no rows.
        removeAllViews()
        items?.forEach { item ->
            addView(TextView(context).apply {
                text = item.title?.text
                setOnClickListener(SnippetClickListener(18, item, this@TextSnippetType17))
            })
        }
    }
}
