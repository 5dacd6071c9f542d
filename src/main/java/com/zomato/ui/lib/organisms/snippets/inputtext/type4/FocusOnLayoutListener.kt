/*
 * Focuses the owner's text field and asks for the soft keyboard on the first layout change it
 * receives. This defers focus and the keyboard request until the view has been laid out.
 */
package com.zomato.ui.lib.organisms.snippets.inputtext.type4

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

class FocusOnLayoutListener(val owner: ZInputTextType4) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Removing itself first makes this a one-shot listener, so later layout passes do not
        // refocus the field or reopen the keyboard.
        view.removeOnLayoutChangeListener(this)
        val zTextInputField = owner.zTextInputField

        // Focus the input field
        zTextInputField?.requestFocus()
        val editText = owner.zTextInputField?.editText
        editText?.let {
            val imm =
                editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Runs only when the field and its edit text are non-null. The focus request comes
            // before this, so the keyboard targets the focused edit text.
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
        }
    }
}
