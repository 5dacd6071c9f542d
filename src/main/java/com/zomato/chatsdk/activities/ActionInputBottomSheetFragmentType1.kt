/*
 * Builds a bottom sheet with one button that shows the text of the ButtonData stored in its
 * arguments under KEY_BUTTON. The button's click goes to a ViewClickDispatcher built with this
 * fragment and that data. When the argument is missing, both the button text and the data passed
 * on are null.
 */
package com.zomato.chatsdk.activities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.application.zomato.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.library.zomato.ordering.views.ViewClickDispatcher
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData

/**
 * The chat's action sheet: its button hands its click action to [listener] and closes the sheet.
 */
class ActionInputBottomSheetFragmentType1 : BottomSheetDialogFragment() {

    interface Listener {
        fun onActionClick(action: ActionItemData?)
    }

    var listener: Listener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.layout_action_input_bottom_sheet, container, false)
        // The safe cast gives null, rather than throwing, when the argument is missing or has
        // another type.
        val buttonData = arguments?.getSerializable(KEY_BUTTON) as? ButtonData
        root.findViewById<Button>(R.id.action_input_button).apply {
            text = buttonData?.text
            setOnClickListener(ViewClickDispatcher(14, buttonData, this@ActionInputBottomSheetFragmentType1))
        }
        return root
    }

    companion object {
        const val KEY_BUTTON = "button"
    }
}
