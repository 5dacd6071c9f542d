/*
 * Inflates the toast layout into itself at construction and keeps its title and button views.
 * setData then fills both from one ToastType2ActionData and forwards button taps to the caller's
 * listener.
 */
package com.zomato.ui.atomiclib.snippets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.application.zomato.R
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ToastType2ActionData
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * A toast bar with a title and a button whose action goes to the [InteractionListener].
 */
class ToastType2SnippetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    interface InteractionListener {
        fun handleButtonClickInteraction(actionItemData: ActionItemData)
    }

    private val title: ZTextView
    private val button: ZButton

    init {
        // The layout is attached to this view, so requireViewById finds its children; it throws if
        // the layout lacks either id.
        LayoutInflater.from(context).inflate(R.layout.layout_toast_type2_snippet, this, true)
        title = requireViewById<ZTextView>(R.id.toast_type2_title)
        button = requireViewById<ZButton>(R.id.toast_type2_button)
    }

    fun setData(data: ToastType2ActionData, listener: InteractionListener?) {
        title.text = data.title?.text
        button.setButtonData(data.button)
        // A tap reaches the listener only when both the button data and its click action exist; a
        // later setData call replaces this click listener.
        button.setOnClickListener { data.button?.clickAction?.let { listener?.handleButtonClickInteraction(it) } }
    }
}
