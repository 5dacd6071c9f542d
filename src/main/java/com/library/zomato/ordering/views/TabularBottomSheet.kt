/*
 * Inflates the tabular sheet layout and adds one plain Button, in list order, for each ButtonData
 * stored in the arguments under KEY_BUTTONS. newInstance stores the list as an ArrayList so it can
 * go into the Bundle as a Serializable. Each button's click goes to a ViewClickDispatcher built
 * with the sheet, that button's data and 0.
 */
package com.library.zomato.ordering.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import com.application.zomato.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zomato.ui.atomiclib.data.button.ButtonData

/**
 * A sheet of buttons, one a row; a tap opens the button's deeplink and closes the sheet.
 */
class TabularBottomSheet : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.layout_tabular_bottom_sheet, container, false)
        val rows = root.findViewById<LinearLayout>(R.id.tabular_sheet_rows)
        // If the arguments are missing or the stored value is not an ArrayList, the as? cast gives
        // null and the layout shows no rows; the element type is not checked at runtime.
        @Suppress("UNCHECKED_CAST")
        (arguments?.getSerializable(KEY_BUTTONS) as? ArrayList<ButtonData>)?.forEach { buttonData ->
            rows.addView(
                Button(inflater.context).apply {
                    text = buttonData.text
                    setOnClickListener(ViewClickDispatcher(this@TabularBottomSheet, buttonData, 0))
                },
            )
        }
        return root
    }

    companion object {
        const val KEY_BUTTONS = "buttons"

        fun newInstance(buttons: List<ButtonData>) = TabularBottomSheet().apply {
            // An ArrayList is used because putSerializable needs a Serializable value, and List as
            // a type is not one; the copy also keeps later changes to the caller's list out of the
            // arguments.
            arguments = Bundle().apply { putSerializable(KEY_BUTTONS, ArrayList(buttons)) }
        }
    }
}
