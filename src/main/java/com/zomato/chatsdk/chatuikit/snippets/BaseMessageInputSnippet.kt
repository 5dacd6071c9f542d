package com.zomato.chatsdk.chatuikit.snippets

import com.zomato.android.zcommons.referralScratchCard.view.DispatchingClickListener
import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.application.zomato.R
import com.library.zomato.ordering.searchv14.view.TaskRunnable

/**
 * The chat's message input bar: its button hands the tap on to open an input, and a hint above it hides itself after a while.
 */
open class BaseMessageInputSnippet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var messageInputInteraction: MessageInputInteraction? = null
) : LinearLayout(context, attrs, defStyleAttr) {

    companion object {
        const val HINT_DURATION_MS = 3000L
    }

    interface MessageInputInteraction {
        fun onInputButtonClicked()
    }

    var hintView: TextView? = null
    private val inputButton: TextView
    private val hideHintTask = TaskRunnable(this, 16)

    init {
        orientation = VERTICAL
        inflate(context, R.layout.base_message_input_snippet, this)
        hintView = findViewById(R.id.message_input_hint)
        inputButton = ViewCompat.requireViewById(this, R.id.message_input_button)
        inputButton.setOnClickListener(DispatchingClickListener(this, 22))
    }

    /**
     * Shows [text] above the input for HINT_DURATION_MS; a later call restarts the wait.
     */
    fun showHint(text: CharSequence?) {
        val hint = hintView ?: return
        hint.text = text
        hint.visibility = VISIBLE
        removeCallbacks(hideHintTask)
        postDelayed(hideHintTask, HINT_DURATION_MS)
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(hideHintTask)
        super.onDetachedFromWindow()
    }
}
