package com.library.zomato.ordering.menucart.rv.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.ordering.data.ZMenuItem

/**
 * The smart menu's row; a tap clears the picked item.
 */
class SmartMenuVH(itemView: View, val communicator: Communicator?) : RecyclerView.ViewHolder(itemView) {
    init {
        itemView.setOnClickListener(ClickDispatcher(this, 16))
    }

    interface Communicator {
        fun onItemSelected(item: ZMenuItem?)
    }
}
