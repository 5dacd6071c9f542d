/*
 * Lets the user edit the cart's cooking instructions in a sheet prefilled from its "instructions"
 * argument. The host is the parent fragment or, failing that, the activity, and it is kept as
 * listener only if it implements Listener. The save click goes to CartClickDispatcher, and
 * onSaveClicked hands the trimmed text to the listener and dismisses the sheet.
 */
package com.library.zomato.ordering.nitro.cart.recyclerview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.library.zomato.ordering.menucart.rv.viewholders.cart.CartClickDispatcher

/**
 * The cart's cooking instructions sheet; save hands the typed text to the host's [Listener].
 */
class SpecialInstructionsBottomSheet : BottomSheetDialogFragment() {

    interface Listener {
        fun onInstructionsSaved(instructions: String)
    }

    var listener: Listener? = null
    lateinit var instructionInput: EditText

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        // A parent fragment takes precedence over the activity; a host that doesn't implement
        // Listener leaves listener null.
        listener = (parentFragment ?: activity) as? Listener
        // With no arguments or no saved text, the field starts empty.
        instructionInput = EditText(context).apply { setText(arguments?.getString(ARG_INSTRUCTIONS)) }
        val saveButton = Button(context).apply {
            text = "Save"
            // The click goes to CartClickDispatcher with this sheet and case 7.
            setOnClickListener(CartClickDispatcher(this@SpecialInstructionsBottomSheet, 7))
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(instructionInput)
            addView(saveButton)
        }
    }

    companion object {
        const val ARG_INSTRUCTIONS = "instructions"

        @JvmStatic
        fun onSaveClicked(sheet: SpecialInstructionsBottomSheet) {
            // Text is trimmed, so "  no onions " is saved as "no onions". With no listener, the
            // sheet still closes.
            sheet.listener?.onInstructionsSaved(sheet.instructionInput.text.toString().trim())
            sheet.dismiss()
        }
    }
}
