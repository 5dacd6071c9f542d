package com.library.zomato.ordering.fab

import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView

/**
 * The menu's section list shown as a popup over the menu button; [viewHolder] is the open list.
 */
class MenuFabPopup(list: RecyclerView) :
    PopupWindow(list, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true) {

    val viewHolder: MenuFab.FabViewHolder? = MenuFab.FabViewHolder(list)
}
