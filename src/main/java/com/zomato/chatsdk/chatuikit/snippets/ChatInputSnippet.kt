/*
 * Holds the chat's text field, its right icon and a progress bar, and keeps the icon's glyph in
 * step with the text. updateRightIcon runs from init, from each text change, from the
 * audioInputEnabled setter and from resetInput. Taps on the icon go to a MultiClickListener built
 * with this view. A ChatInputInteraction receives sends with the text, the reply data and which
 * icon type was shown.
 */
package com.zomato.chatsdk.chatuikit.snippets

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.application.zomato.R
import com.zomato.chatsdk.chatuikit.data.ReplyData
import com.zomato.chatsdk.chatuikit.molecules.MultiClickListener

/**
 * The chat's text input and its right icon. The icon sends the typed text; with audio input on and
 * nothing typed it is the microphone instead.
 */
class ChatInputSnippet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var interaction: Interaction? = null
) : LinearLayout(context, attrs, defStyleAttr) {

    enum class RightIconTypes {
        SEND_ICON,
        AUDIO_ICON
    }

    /** What an input hands on; only a ChatInputInteraction receives sends. */
    interface Interaction

    interface ChatInputInteraction : Interaction {
        fun onSendClicked(text: String, replyData: ReplyData?, rightIconType: RightIconTypes)
        fun onAttachmentSelected(iconType: String?, text: String, replyData: ReplyData?)
    }

    /**
     * Nullable because it comes from findViewById, so every use goes through safe calls. Without
     * the field, hasInputText returns false.
     */
    val inputTextField: EditText?
    private val rightIcon: TextView
    private val progressBar: ProgressBar

    /** The message being answered, shown until the input is reset. */
    var replyData: ReplyData? = null

    var audioInputEnabled: Boolean = false
        set(value) {
            field = value
            // The glyph changes as soon as the flag is flipped, with no need to wait for an edit.
            updateRightIcon()
        }

    init {
        inflate(context, R.layout.chat_input_snippet, this)
        inputTextField = findViewById(R.id.chat_input_text_field)
        rightIcon = ViewCompat.requireViewById(this, R.id.chat_input_right_icon)
        progressBar = ViewCompat.requireViewById(this, R.id.chat_input_progress)
        rightIcon.setOnClickListener(MultiClickListener(this, 7))
        inputTextField?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Only the state after an edit matters for choosing the glyph, so the other two
            // callbacks stay empty.
            override fun afterTextChanged(s: Editable?) {
                updateRightIcon()
            }
        })
        // The watcher fires only on later edits, so this call sets the starting glyph.
        updateRightIcon()
    }

    /**
     * Text of only whitespace counts as empty: "  " trims to "", so the result is false and, with
     * audio on, the microphone stays.
     */
    fun hasInputText(): Boolean = !inputTextField?.text?.toString()?.trim().isNullOrEmpty()

    /**
     * The progress bar and the icon swap places. A GONE icon also takes no taps while loading.
     */
    fun setLoading(isLoading: Boolean) {
        progressBar.visibility = if (isLoading) VISIBLE else GONE
        rightIcon.visibility = if (isLoading) GONE else VISIBLE
    }

    fun resetInput() {
        // Clearing the text already fires the watcher. The explicit call below still sets the
        // glyph when there is no text field.
        inputTextField?.text?.clear()
        replyData = null
        updateRightIcon()
    }

    private fun updateRightIcon() {
        // For example, with audio on and an empty field the audio glyph shows; with any non-blank
        // text, or with audio off, the send glyph shows.
        rightIcon.setText(
            if (audioInputEnabled && !hasInputText()) R.string.chat_input_audio_icon else R.string.chat_input_send_icon
        )
    }
}
