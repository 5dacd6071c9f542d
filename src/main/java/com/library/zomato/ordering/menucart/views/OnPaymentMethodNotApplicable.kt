/*
 * Shows the payment-method-not-applicable dialog, and the nullable payload is asserted non-null,
 * so a null event throws.
 */
package com.library.zomato.ordering.menucart.views

import com.library.zomato.ordering.menucart.rv.data.cart.CartPaymentMethodNotApplicableDialogData

class OnPaymentMethodNotApplicable(private val fragment: BaseCartFragment) : Function1<CartPaymentMethodNotApplicableDialogData?, Unit> {
    override fun invoke(p1: CartPaymentMethodNotApplicableDialogData?) {
        fragment.showPaymentMethodNotApplicableDialog(p1!!)
    }
}
