package com.zomato.ui.lib.utils.rv.viewrenderer.viewholder

import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.organisms.snippets.imagetext.type29.SnippetClickListener

/**
 * A row of text; a tap on the row hands it and its text to [interaction] (kind 27).
 */
class TextViewHolder(val layout: LinearLayout, val interaction: Interaction?) : RecyclerView.ViewHolder(layout) {

    interface Interaction {
        fun onTextClicked(view: LinearLayout, data: TextData?)
    }

    var currentData: TextData? = null
        private set

    val textView = TextView(layout.context).also { layout.addView(it) }

    fun bind(data: TextData?) {
        currentData = data
        textView.text = data?.text
        layout.setOnClickListener(SnippetClickListener(27, this, layout))
    }
}
