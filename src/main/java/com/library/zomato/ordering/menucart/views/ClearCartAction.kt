/*
 * Clears the cart through the fragment's cart action listener and ignores its argument.
 */
package com.library.zomato.ordering.menucart.views

class ClearCartAction(private val fragment: BaseCartFragment) : Function1<Void?, Unit> {
    override fun invoke(p1: Void?) {
        fragment.getCartActionListener().clearCart()
    }
}
