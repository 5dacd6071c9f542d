/*
 * Row holder that only keeps an optional listener; its single callback receives the type-38
 * snippet data when a dish description is expanded.
 */
package com.library.zomato.ordering.menucart.rv.viewholders

import com.zomato.ui.lib.organisms.snippets.imagetext.type38.ImageTextSnippetDataType38
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A dish row of the menu.
 */
class MenuItemViewHolder(itemView: View, val listener: Listener? = null) : RecyclerView.ViewHolder(itemView) {

    interface Listener {
        fun onMenuItemDescriptionExpanded(data: ImageTextSnippetDataType38)
    }
}
