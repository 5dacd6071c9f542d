/*
 * Builds its whole view as one EditText and wraps it in a KeyboardHelper kept in keyboardHelper.
 * It then posts a SwitchRunnable, built with this sheet, to the field's message queue, so the
 * runnable runs later on the main thread, after onCreateView has returned.
 */
package com.library.zomato.ordering.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.library.zomato.jumbo2.SwitchRunnable
import com.zomato.commons.helpers.KeyboardHelper

/**
 * A sheet with one text field, focused once the sheet is shown.
 */
class InputTextBottomSheet : BottomSheetDialogFragment() {
    var keyboardHelper: KeyboardHelper? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val input = EditText(inflater.context)
        keyboardHelper = KeyboardHelper(input)
        input.post(SwitchRunnable(this, 18))
        return input
    }
}
