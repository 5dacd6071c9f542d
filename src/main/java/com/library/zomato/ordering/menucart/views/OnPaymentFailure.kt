/*
 * Unpacks the boolean and the failure data from the pair and reports the payment failure to the
 * fragment.
 */
package com.library.zomato.ordering.menucart.views

import payments.zomato.paymentkit.basePaymentHelper.CartPaymentFailureData

class OnPaymentFailure(private val fragment: BaseCartFragment) : Function1<Pair<Boolean, CartPaymentFailureData>, Unit> {
    override fun invoke(p1: Pair<Boolean, CartPaymentFailureData>) {
        fragment.onPaymentFailure(p1.first, p1.second)
    }
}
