package com.library.zomato.ordering.menucart.rv.viewholders.cart

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.ordering.utils.ActionItemResolver
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * The cart row of who the order is for; its button's action runs from here.
 */
class CartUserInfoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun handleClickAction(clickAction: ActionItemData?) {
        ActionItemResolver.resolve(clickAction, itemView.context)
    }
}
