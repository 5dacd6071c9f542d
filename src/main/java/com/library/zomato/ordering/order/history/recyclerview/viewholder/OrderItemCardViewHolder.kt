/*
 * Holds one past-order card view together with the listener that receives its taps.
 */
package com.library.zomato.ordering.order.history.recyclerview.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.ordering.order.history.recyclerview.data.OrderItemCardData

/**
 * A past order's card in the order history.
 */
class OrderItemCardViewHolder(itemView: View, val listener: Listener?) : RecyclerView.ViewHolder(itemView) {

    /**
     * Taps are reported with the card's adapter position.
     */
    interface Listener {
        fun onCardClicked(position: Int, tabIndex: Int)

        fun onRateNowClicked(position: Int, data: OrderItemCardData)
    }
}
