package com.zomato.ui.lib.utils.rv.viewrenderer.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.organisms.snippets.imagetext.type29.SnippetClickListener

/**
 * A single text; a tap hands the text view and its text to [interaction] (kind 28).
 */
class TextViewHolderU(val textView: ZTextView, val interaction: Interaction?) : RecyclerView.ViewHolder(textView) {

    interface Interaction {
        fun onTextClicked(view: ZTextView, data: TextData?)
    }

    var currentData: TextData? = null
        private set

    fun bind(data: TextData?) {
        currentData = data
        textView.text = data?.text
        textView.setOnClickListener(SnippetClickListener(28, this, textView))
    }
}
