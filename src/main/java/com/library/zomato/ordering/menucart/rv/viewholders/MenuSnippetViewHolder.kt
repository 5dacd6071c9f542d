package com.library.zomato.ordering.menucart.rv.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A snippet row of the menu.
 */
class MenuSnippetViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    interface Listener
}
