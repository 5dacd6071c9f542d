package com.library.zomato.ordering.menucart.rv.viewholders.cart

import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.ordering.menucart.rv.viewholders.ClickDispatcher

/**
 * A cart row with a check box; a tap on the row flips it.
 */
class CartCheckboxVH(itemView: View, val checkBox: CheckBox) : RecyclerView.ViewHolder(itemView) {
    init {
        itemView.setOnClickListener(ClickDispatcher(this, 24))
    }
}
