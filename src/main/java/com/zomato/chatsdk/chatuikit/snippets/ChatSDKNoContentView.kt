/*
 * Shows the chat's empty or error state as a vertical layout. The message view is public so the
 * caller can fill it. Taps on the retry button go to a DispatchingClickListener built with this
 * view.
 */
package com.zomato.chatsdk.chatuikit.snippets

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.application.zomato.R
import com.zomato.android.zcommons.referralScratchCard.view.DispatchingClickListener

/**
 * The chat's empty or failed state, with a retry button for [interaction].
 */
class ChatSDKNoContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    interface Interaction {
        fun onRetryClicked()
    }

    var interaction: Interaction? = null
    val message: TextView

    init {
        orientation = VERTICAL
        inflate(context, R.layout.layout_chat_no_content, this)
        // requireViewById throws if the inflated layout lacks the id, so a missing view fails
        // during construction and not later.
        message = requireViewById(R.id.chat_no_content_message)
        requireViewById<TextView>(R.id.chat_no_content_retry).setOnClickListener(DispatchingClickListener(this, 23))
    }
}
