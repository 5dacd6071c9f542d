/*
 * Lays out a message and an action tag side by side. setData fills both and hands taps on the tag
 * to a SnippetClickListener built with kind 9, this snippet and the tag.
 */
package com.zomato.ui.lib.organisms.snippets.snackbar.type1

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type2.SnippetClickListener

/**
 * A snackbar of type 1: a message and an action tag whose tap goes to [listener] (kind 9).
 */
class SnackbarType1Snippet(context: Context, var listener: Listener? = null) : LinearLayout(context) {

    interface Listener {
        fun onSnackbarAction(clickAction: ActionItemData?)
    }

    val messageView = TextView(context).also { addView(it) }
    val actionView = TextView(context).also { addView(it) }

    fun setData(message: TextData?, action: TagData?) {
        messageView.text = message?.text
        actionView.text = action?.tagText?.text
        // A null tag hides the action view, so the listener set below, which then holds null,
        // cannot be tapped.
        actionView.visibility = if (action == null) View.GONE else View.VISIBLE
        actionView.setOnClickListener(SnippetClickListener(9, this, action))
    }
}
