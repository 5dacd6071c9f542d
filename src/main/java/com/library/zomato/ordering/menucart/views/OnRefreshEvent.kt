/*
 * Asks the cart view model to refresh the cart on any event.
 */
package com.library.zomato.ordering.menucart.views

class OnRefreshEvent(private val fragment: BaseCartFragment) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        fragment.getCartViewModel()?.refreshCart()
    }
}
