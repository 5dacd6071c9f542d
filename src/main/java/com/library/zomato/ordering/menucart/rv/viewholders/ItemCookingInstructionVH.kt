/*
 * Holds the cart's cooking-instruction row. Its tap is routed through a ClickDispatcher to
 * onInstructionClicked, which forwards the current instruction.
 */
package com.library.zomato.ordering.menucart.rv.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The cart's cooking-instruction row; a tap asks for the instruction.
 */
class ItemCookingInstructionVH(itemView: View, val interaction: Interaction?) : RecyclerView.ViewHolder(itemView) {
    /**
     * Null until assigned, and then forwarded as null.
     */
    var instruction: String? = null

    init {
        itemView.setOnClickListener(ClickDispatcher(this, 6))
    }

    interface Interaction {
        fun onCookingInstructionClicked(instruction: String?)
    }

    companion object {
        /**
         * Static so callers outside Kotlin can call it without the companion.
         */
        @JvmStatic
        fun onInstructionClicked(holder: ItemCookingInstructionVH) {
            // With a null interaction the tap is dropped.
            holder.interaction?.onCookingInstructionClicked(holder.instruction)
        }
    }
}
