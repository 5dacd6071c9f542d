/*
 * Handles each text change in the owner's input in two steps. First it enables or disables the
 * owner's bottom button through the interaction, then it passes the new text to the owner's
 * onTextUpdated.
 */
package com.zomato.ui.lib.organisms.snippets.inputtext.type4

import android.text.Editable
import android.text.TextWatcher
import com.zomato.ui.lib.organisms.snippets.inputtext.ZInputType3VH

class InputTextWatcher(val owner: ZInputTextType4) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val charSequence = s.toString()
        var str = charSequence.trim()
        // The button is disabled when the trimmed text is empty, exactly "0", or ends with '.'.
        // For example, " 12." and "0" disable it, while "12.5" and "00" enable it. The empty check
        // runs first, so the last-character index is never taken on an empty string.
        if (str.isEmpty() || str == "0" || str[str.length - 1] == '.') {
            val interaction: ZInputType3VH.Interaction? = owner.interaction
            if (interaction != null) {
                interaction.changeZInputType4BottomButtonState(false)
            }
        } else {
            val interaction: ZInputType3VH.Interaction? = owner.interaction
            if (interaction != null) {
                interaction.changeZInputType4BottomButtonState(true)
            }
        }
        val inputTextType4 = owner
        // Forwards the untrimmed text, even when the button was just disabled.
        inputTextType4.onTextUpdated(s.toString())
    }
}
