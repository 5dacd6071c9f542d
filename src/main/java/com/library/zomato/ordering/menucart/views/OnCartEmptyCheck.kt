/*
 * On any event, fires the empty-cart event when the cart is empty and otherwise refreshes the cart
 * repository.
 */
package com.library.zomato.ordering.menucart.views

class OnCartEmptyCheck(private val fragment: BaseCartFragment) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        fragment.getCartViewModel()?.let { vm ->
            if (vm.cartRepo.cartState.isCartEmpty()) {
                vm.emptyCartEvent.setValue(null)
            } else {
                vm.cartRepo.refresh()
            }
        }
    }
}
