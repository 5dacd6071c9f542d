/*
 * The sheet is built entirely in code. newInstance packs a name and a list of buttons into the
 * fragment's arguments, and onCreateView reads them back into a vertical column: one text field,
 * then one ZButton for each button that has a click action. Each button's tap goes through a
 * DispatchClickListener built from the button data, this sheet and that click action.
 * handleClickAction is the sheet's own way to run an action and then close itself.
 */
package com.library.zomato.ordering.bookmarks.views.actionsheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import com.application.zomato.activities.DispatchClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.library.zomato.ordering.utils.ActionItemResolver
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData

/**
 * The sheet that names, renames or deletes a bookmark collection: a name field over its buttons.
 * A button's tap closes the keyboard and runs the button's action.
 */
class BottomSheetBookmarkCollectionAction : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        // With no arguments or no name, the field starts with no text.
        root.addView(EditText(requireContext()).apply { setText(arguments?.getString(ARG_NAME)) })
        // The cast checks only that the stored value is a List. If it is missing or of another
        // type, the cast yields null and no buttons are added at all. Entries without a
        // clickAction are skipped one by one.
        @Suppress("UNCHECKED_CAST")
        (arguments?.getSerializable(ARG_BUTTONS) as? List<ButtonData>)?.forEach { buttonData ->
            val clickAction = buttonData.clickAction ?: return@forEach
            root.addView(ZButton(requireContext()).apply {
                setButtonData(buttonData)
                setOnClickListener(DispatchClickListener(buttonData, 6, this@BottomSheetBookmarkCollectionAction, clickAction))
            })
        }
        return root
    }

    fun handleClickAction(actionItemData: ActionItemData) {
        // The action is resolved before dismiss(), while the sheet is still attached; activity is
        // null once the fragment is detached.
        ActionItemResolver.resolve(actionItemData, activity, fragment = this)
        dismiss()
    }

    companion object {
        const val ARG_NAME = "collection_name"
        const val ARG_BUTTONS = "buttons"

        @JvmStatic
        fun newInstance(name: String?, buttons: ArrayList<ButtonData>) = BottomSheetBookmarkCollectionAction().apply {
            arguments = Bundle().apply {
                putString(ARG_NAME, name)
                // newInstance takes an ArrayList because putSerializable needs a Serializable
                // value, which the List interface does not promise.
                putSerializable(ARG_BUTTONS, buttons)
            }
        }
    }
}
