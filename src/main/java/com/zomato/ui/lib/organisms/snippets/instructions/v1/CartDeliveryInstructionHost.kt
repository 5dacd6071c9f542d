/*
 * A bottom sheet fragment that reads its model from its arguments and shows the top right button's
 * text in a TextView. When a model is present, the text gets a tap handler of kind 10, built from
 * this fragment and the model.
 */
package com.zomato.ui.lib.organisms.snippets.instructions.v1

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.organisms.snippets.imagetext.type29.SnippetClickListener

/**
 * The sheet that offers the cart's delivery instructions; the chosen one goes to [listener].
 */
class CartDeliveryInstructionHost : BottomSheetDialogFragment() {

    companion object {
        /**
         * The arguments key under which the Serializable model must be put before the sheet is
         * shown.
         */
        const val KEY_DATA = "cart_delivery_instruction_data"
    }

    /**
     * Not saved with the fragment, so after recreation it is null until the caller sets it again.
     */
    var listener: Listener? = null

    interface Listener {
        fun onInstructionSelected(data: CartDeliveryInstructionData, action: ActionItemData?)
        fun onCartDeliveryInstructionClicked(data: CartDeliveryInstructionData)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A missing key or a value of another type yields null, which leaves the text empty and
        // sets no click handler.
        val data = arguments?.getSerializable(KEY_DATA) as? CartDeliveryInstructionData
        return TextView(inflater.context).apply {
            text = data?.topRightButton?.text
            setOnClickListener(data?.let { SnippetClickListener(10, this@CartDeliveryInstructionHost, it) })
        }
    }
}
