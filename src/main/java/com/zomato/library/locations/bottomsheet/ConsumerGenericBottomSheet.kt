/*
 * Builds a bottom sheet whose content is a horizontal row of buttons taken from the sheet data in
 * its arguments. newInstance stores the data under a private key, and onCreateView reads it back
 * with the same key. An instance created any other way therefore shows an empty row. Each button's
 * tap passes that button's click action to ActionItemResolver with the button's context.
 */
package com.zomato.library.locations.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.library.zomato.ordering.utils.ActionItemResolver
import com.zomato.notifications.permission.NotificationPermissionListener
import com.zomato.ui.lib.data.bottomsheet.GenericBottomSheetData

/**
 * The locations kit's generic bottom sheet, which may ask for the notification permission. It shows
 * the data's bottom buttons, each taking its click action.
 */
class ConsumerGenericBottomSheet : BottomSheetDialogFragment() {
    var notificationPermissionListener: NotificationPermissionListener? = null

    companion object {
        private const val KEY_DATA = "generic_bottom_sheet_data"

        @JvmStatic
        fun newInstance(data: GenericBottomSheetData) = ConsumerGenericBottomSheet().apply {
            arguments = Bundle().apply { putSerializable(KEY_DATA, data) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val layout = LinearLayout(inflater.context)
        // If the argument is missing or holds another type, the safe cast gives null and the
        // layout stays empty.
        val buttons = (arguments?.getSerializable(KEY_DATA) as? GenericBottomSheetData)?.horizontalBottomButtons
        // The left button comes before the right one, and absent sides are dropped, so the row
        // holds zero, one or two buttons.
        listOfNotNull(buttons?.leftButtonData, buttons?.rightButtonData).forEach { data ->
            layout.addView(Button(inflater.context).apply {
                text = data.text
                setOnClickListener { ActionItemResolver.resolve(data.clickAction, context) }
            })
        }
        return layout
    }
}
