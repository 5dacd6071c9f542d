package com.library.zomato.ordering.menucart.rv.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.ordering.menucart.rv.data.MenuItemData
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * A dish row with an icon on its right; a tap on the icon hands on the icon's click action.
 */
class MenuItemRightIconVH(itemView: View, rightIcon: View, val interaction: Interaction?) : RecyclerView.ViewHolder(itemView) {
    val dataHolder = DataHolder()

    init {
        rightIcon.setOnClickListener(ClickDispatcher(this, 12))
    }

    class DataHolder {
        var menuItemData: MenuItemData? = null
    }

    interface Interaction {
        fun onRightIconClicked(menuItemData: MenuItemData?, clickAction: ActionItemData?)
    }
}
