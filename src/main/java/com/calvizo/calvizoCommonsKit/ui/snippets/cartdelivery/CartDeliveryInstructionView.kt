/*
 * Shows the cart's delivery instructions as one TextView each, inflated into this frame when the
 * view is built. Each setData refills the list and sets the top-right button. The button's click
 * goes to a DispatchClickListener holding this view, the data and the button's data.
 */
package com.calvizo.calvizoCommonsKit.ui.snippets.cartdelivery

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.application.zomato.R
import com.application.zomato.activities.DispatchClickListener
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.organisms.snippets.instructions.v1.CartDeliveryInstructionData

/**
 * The cart's delivery instructions row: the chosen instructions, with a button at the top right
 * whose tap goes to [interaction].
 */
class CartDeliveryInstructionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    var interaction: Interaction? = null
) : FrameLayout(context, attrs) {

    interface Interaction {
        fun onCartDeliveryInstructionButtonClicked(data: CartDeliveryInstructionData, clickAction: ActionItemData?)
    }

    class Binding(val root: View) {
        /**
         * Nullable, so a layout without this container just skips the instruction rows.
         */
        val instructionsContainer: LinearLayout? = root.findViewById(R.id.instructions_container)
        val topRightButton: ZButton = root.findViewById(R.id.top_right_button)
    }

    /**
     * Inflated with attach true, so the layout becomes this frame's child when the view is
     * constructed.
     */
    val binding = Binding(LayoutInflater.from(context).inflate(R.layout.layout_cart_delivery_instruction, this, true))

    fun setData(data: CartDeliveryInstructionData, instructions: List<String>) {
        binding.instructionsContainer?.let { container ->
            container.removeAllViews()
            instructions.forEach { container.addView(TextView(context).apply { text = it }) }
        }
        val button = data.topRightButton
        binding.topRightButton.setButtonData(button)
        // With no top-right button, the listener is set to null, which clears one left from an
        // earlier setData.
        binding.topRightButton.setOnClickListener(button?.let { DispatchClickListener(this, 3, data, it) })
    }
}
