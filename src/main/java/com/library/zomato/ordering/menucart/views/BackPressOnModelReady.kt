/*
 * Presses back on the host activity when the cart repository says to exit the cart.
 */
package com.library.zomato.ordering.menucart.views

class BackPressOnModelReady(private val fragment: BaseCartFragment) : Function1<Void?, Unit> {
    override fun invoke(p1: Void?) {
        // Does nothing when the fragment has no cart view model.
        fragment.getCartViewModel()?.let { vm ->
            if (vm.cartRepo.shouldExitCart()) {
                fragment.getHostActivity()?.onBackPressed()
            }
        }
    }
}
