/*
 * Hosts the ticket's EditText. Construction inflates the layout and finds the field, and taps on
 * the snippet itself go to a DispatchingClickListener created with this view. setInputFocused
 * changes focus and the soft keyboard together.
 */
package com.zomato.chatsdk.chatuikit.snippets

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout
import com.application.zomato.R
import com.zomato.android.zcommons.referralScratchCard.view.DispatchingClickListener
import com.zomato.commons.helpers.KeyboardHelper

/**
 * A ticket's text field; a tap anywhere on the snippet puts the cursor in the field.
 */
class TicketInputSnippet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    val inputField: EditText

    init {
        inflate(context, R.layout.layout_ticket_input_snippet, this)
        // requireViewById throws if the layout has no such view, so inputField is always set after
        // init.
        inputField = requireViewById(R.id.ticket_input_field)
        setOnClickListener(DispatchingClickListener(this, 26))
    }

    fun setInputFocused(focused: Boolean) {
        // On true, focus is requested before the keyboard is shown. On false, focus is cleared
        // before the keyboard is hidden.
        if (focused) {
            inputField.requestFocus()
            KeyboardHelper.showKeyboard(inputField)
        } else {
            inputField.clearFocus()
            KeyboardHelper.hideKeyboard(context, inputField)
        }
    }
}
