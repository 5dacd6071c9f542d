package com.zomato.ui.lib.organisms.snippets.imagetext.v2type66

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.organisms.snippets.imagetext.type29.SnippetClickListener

/**
 * A v2 image-text snippet of type 66: a title whose tap is registered as kind 4, which takes no
 * action.
 */
class V2ImageTextType66Host(context: Context) : LinearLayout(context) {

    val titleView = TextView(context).also { addView(it) }

    fun setTitle(title: TextData?) {
        titleView.text = title?.text
        titleView.setOnClickListener(title?.let { SnippetClickListener(4, this, it) })
    }
}
