package com.library.zomato.ordering.menucart.rv.viewholders.cart

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.application.zomato.R
import com.library.zomato.ordering.data.OrderItem
import com.library.zomato.ordering.menucart.rv.data.cart.CartOrderItemData

/**
 * A dish row of the cart; its "edit" opens the dish's customisations.
 */
class CartOrderItemViewHolder(itemView: View, val listener: Listener?) : RecyclerView.ViewHolder(itemView) {

    interface Listener {
        fun onClickEditCustomizations(orderItem: OrderItem?, position: Int, isRepeat: Boolean)
        fun onImageClick(orderItem: OrderItem?, position: Int)
    }

    /** The row's celebration animation, where its layout has one. */
    val lottieView: LottieAnimationView? = itemView.findViewById(R.id.cart_item_lottie)

    fun getItemPosition(): Int = bindingAdapterPosition

    var orderItemData: CartOrderItemData? = null
        private set

    fun bind(data: CartOrderItemData?) {
        orderItemData = data
        itemView.setOnClickListener(CartClickDispatcher(this, 3))
    }
}
