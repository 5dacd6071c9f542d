/*
 * Builds a generic AlertDialog from its arguments: a title, a message and a vertical column of
 * ZButtons. newInstance packs these into the Bundle, and onCreateDialog reads them back. Each
 * button gets a DispatchClickListener holding the dialog, its own ButtonData and the current
 * interaction.
 */
package com.calvizo.calvizoCommonsKit.ui.popup

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import com.application.zomato.activities.DispatchClickListener
import com.calvizo.calvizoCommonsKit.ui.snippets.type2.CrystalSnippetInteraction
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData

/**
 * The calvizo kit's generic dialog: a title, a message and its buttons. A button's tap closes the
 * dialog and hands its click action to [interaction], or else to [onClickAction].
 */
class CalvizoDialogFragment : DialogFragment() {

    /**
     * Read only while onCreateDialog builds the buttons, so it must be set before the dialog is
     * created; a later change does not reach existing buttons.
     */
    var interaction: CrystalSnippetInteraction? = null

    var onClickAction: ((Context, ActionItemData) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        val buttons = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        // A missing or non-list argument skips the loop, leaving a dialog with no buttons.
        @Suppress("UNCHECKED_CAST")
        (args.getSerializable(ARG_BUTTONS) as? List<ButtonData>)?.forEach { buttonData ->
            val button = ZButton(requireContext())
            button.setButtonData(buttonData)
            button.setOnClickListener(DispatchClickListener(this, 2, buttonData, interaction))
            buttons.addView(button)
        }
        return AlertDialog.Builder(requireContext())
            .setTitle(args.getString(ARG_TITLE))
            .setMessage(args.getString(ARG_MESSAGE))
            .setView(buttons)
            .create()
    }

    companion object {
        const val ARG_TITLE = "title"
        const val ARG_MESSAGE = "message"
        const val ARG_BUTTONS = "buttons"

        @JvmStatic
        fun newInstance(title: String?, message: String?, buttons: ArrayList<ButtonData>) = CalvizoDialogFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_TITLE, title)
                putString(ARG_MESSAGE, message)
                putSerializable(ARG_BUTTONS, buttons)
            }
        }
    }
}
