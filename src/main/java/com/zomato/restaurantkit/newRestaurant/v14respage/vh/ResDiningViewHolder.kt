/*
 * Binds a dining details button and, when it has a click action, routes taps through a
 * DispatchClickListener given this holder, the action and the button data.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.vh

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.activities.DispatchClickListener
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData

/**
 * The restaurant page's dining details row; its button's action goes to [actionListener].
 */
class ResDiningViewHolder(itemView: View, val actionListener: ActionListener?) : RecyclerView.ViewHolder(itemView) {

    interface ActionListener {
        fun onActionItemClicked(action: ActionItemData, fromSnippet: Boolean)
    }

    fun bindButton(button: ZButton, buttonData: ButtonData?) {
        button.setButtonData(buttonData)
        val clickAction = buttonData?.clickAction
        // With no button data or no click action, the listener is set to null, removing one left
        // by an earlier bind of a recycled view.
        button.setOnClickListener(clickAction?.let { DispatchClickListener(this, 24, it, buttonData) })
    }
}
