package com.library.zomato.ordering.zomatoAwards.fab

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.ordering.menucart.rv.viewholders.cart.CartClickDispatcher
import com.zomato.ui.atomiclib.data.text.TextData

/**
 * An entry of the awards page's floating menu; its tap hands the entry to the listener.
 */
class FabListHolder(itemView: View, val listener: Listener) : RecyclerView.ViewHolder(itemView) {

    interface Listener {
        fun onFabItemClick(item: TextData, position: Int)
    }

    var fabItem: TextData? = null
        private set

    fun bind(item: TextData?) {
        fabItem = item
        (itemView as TextView).text = item?.text
        itemView.setOnClickListener(CartClickDispatcher(this, 22))
    }
}
