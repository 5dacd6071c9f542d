/*
 * Gold row holder that keeps the row data and an optional action provider, and installs the
 * listener on the button view rather than on the whole row.
 */
package com.library.zomato.ordering.menucart.rv.viewholders.cart

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.ordering.menucart.rv.data.cart.CartGoldItemData
import com.library.zomato.ordering.menucart.rv.viewholders.CartBaseActionProvider
import com.library.zomato.ordering.menucart.rv.viewholders.ClickDispatcher

/**
 * The cart's gold row; its button's tap is tracked and handed on.
 */
class CartGoldItemVH(itemView: View, button: View, val interaction: CartBaseActionProvider?) : RecyclerView.ViewHolder(itemView) {
    /**
     * Null until assigned by the binding code.
     */
    var data: CartGoldItemData? = null

    init {
        // Only the button responds; taps elsewhere on the row are not wired here.
        button.setOnClickListener(ClickDispatcher(this, 25))
    }
}
