/*
 * Declares a data type with a title and an action, and a vertical LinearLayout that shows a list
 * of those items as text rows. setItems rebuilds every row on each call. Each row shows its item's
 * title text and holds a multiline-package SnippetClickListener of kind 10, built from this
 * snippet and the item.
 */
package com.zomato.ui.lib.organisms.snippets.textsnippet.type6

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type2.SnippetClickListener
import java.io.Serializable

data class TextSnippetType10Data(
    @Expose
    @SerializedName("title")
    val title: TextData? = null,
    @Expose
    @SerializedName("click_action")
    val clickAction: ActionItemData? = null
) : Serializable

/**
 * A text snippet of type 6, which lists type 10 texts; a tap hands the text to [listener]
 * (kind 10).
 */
class TextSnippetType6Snippet(context: Context, var listener: Listener? = null) : LinearLayout(context) {

    interface Listener {
        fun onTextSnippetType10Clicked(data: TextSnippetType10Data)
    }

    init {
        orientation = VERTICAL
    }

    fun setItems(items: List<TextSnippetType10Data>?) {
        // Clearing first makes each call a full replacement; a null list leaves the snippet empty.
        removeAllViews()
        items?.forEach { item ->
            addView(TextView(context).apply {
                text = item.title?.text
                setOnClickListener(SnippetClickListener(10, this@TextSnippetType6Snippet, item))
            })
        }
    }
}
