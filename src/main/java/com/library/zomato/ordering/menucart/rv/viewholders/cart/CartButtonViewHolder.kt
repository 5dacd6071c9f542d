package com.library.zomato.ordering.menucart.rv.viewholders.cart

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.activities.DispatchClickListener
import com.library.zomato.ordering.data.OnTimeOrFree
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * A button row of the cart.
 */
class CartButtonViewHolder(itemView: View, val listener: Listener) : RecyclerView.ViewHolder(itemView) {

    interface Listener {
        fun handleClickAction(clickAction: ActionItemData?)

        fun onBottomContainerClicked(clickAction: ActionItemData)
    }

    /**
     * The on-time-or-free strip under the button: its tap is tracked and its action handed on.
     */
    fun bindBottomContainer(view: View, bottomContainer: OnTimeOrFree.BottomContainer?) {
        val clickAction = bottomContainer?.clickAction
        view.setOnClickListener(clickAction?.let { DispatchClickListener(bottomContainer, 8, this, it) })
    }
}
