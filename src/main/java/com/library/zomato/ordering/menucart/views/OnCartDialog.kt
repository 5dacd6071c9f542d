/*
 * Passes each cart dialog event straight to the fragment for display, without checks.
 */
package com.library.zomato.ordering.menucart.views

import com.library.zomato.ordering.menucart.rv.data.cart.CartDialogData

class OnCartDialog(private val fragment: BaseCartFragment) : Function1<CartDialogData, Unit> {
    override fun invoke(p1: CartDialogData) {
        fragment.showCartDialog(p1)
    }
}
