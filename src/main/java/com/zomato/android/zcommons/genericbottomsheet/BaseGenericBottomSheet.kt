/*
 * Bottom sheet whose data and commons-kit tag come from the arguments set by newInstance.
 * onViewCreated binds the left and right ZButtons from the data's horizontal bottom buttons, and
 * each tap passes that button's click action, the tag and the activity to resolveActionItemByType
 * with the action-item-resolver flow type.
 */
package com.zomato.android.zcommons.genericbottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.application.zomato.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zomato.android.zcommons.baseClasses.CommonsFragment
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.android.zcommons.utils.resolveActionItemByType
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.data.bottomsheet.GenericBottomSheetData

/**
 * The commons kit's bottom sheet: its bottom buttons run their actions through the kit's resolver.
 * A sheet that may not be dismissed by a tap outside also stays open on a dismiss action.
 */
class BaseGenericBottomSheet : BottomSheetDialogFragment(), CommonsFragment {

    /**
     * isCancelable defaults to true, so dismissal is blocked only after setCancelable(false).
     */
    override fun shouldBlockDismiss(): Boolean = !isCancelable

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_base_generic_bottom_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing or non-matching data gives null buttons, and both ZButtons are still bound with
        // null.
        val buttons = (arguments?.getSerializable(ARG_DATA) as? GenericBottomSheetData)?.horizontalBottomButtons
        bindButton(view.requireViewById<ZButton>(R.id.generic_sheet_left_button), buttons?.leftButtonData)
        bindButton(view.requireViewById<ZButton>(R.id.generic_sheet_right_button), buttons?.rightButtonData)
    }

    private fun bindButton(button: ZButton, data: ButtonData?) {
        button.setButtonData(data)
        button.setOnClickListener {
            // A tap on a button without a click action does nothing.
            val action = data?.clickAction ?: return@setOnClickListener
            // A missing tag is passed as an empty string, and the three-argument callback does
            // nothing.
            resolveActionItemByType(
                arguments?.getString(ARG_TAG).orEmpty(), action, activity, null, null, { _, _, _ -> },
                activity, FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER
            )
        }
    }

    companion object {
        private const val ARG_DATA = "data"
        private const val ARG_TAG = "commons_kit_tag"

        /**
         * Data and tag travel in the arguments, so they are restored with the fragment.
         */
        @JvmStatic
        fun newInstance(data: GenericBottomSheetData, commonsKitTag: String) = BaseGenericBottomSheet().apply {
            arguments = Bundle().apply {
                putSerializable(ARG_DATA, data)
                putString(ARG_TAG, commonsKitTag)
            }
        }
    }
}
