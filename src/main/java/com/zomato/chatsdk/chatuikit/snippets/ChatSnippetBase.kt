package com.zomato.chatsdk.chatuikit.snippets

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.application.zomato.R
import com.zomato.android.zcommons.referralScratchCard.view.DispatchingClickListener

/**
 * A chat snippet with an input action at its end; a tap on it goes to [inputInteraction].
 */
open class ChatSnippetBase @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    interface InputInteraction {
        fun onInputActionClicked()
    }

    var inputInteraction: InputInteraction? = null
    val inputAction: TextView

    init {
        inflate(context, R.layout.layout_chat_snippet_base, this)
        inputAction = requireViewById(R.id.chat_snippet_input_action)
        inputAction.setOnClickListener(DispatchingClickListener(this, 20))
    }
}
