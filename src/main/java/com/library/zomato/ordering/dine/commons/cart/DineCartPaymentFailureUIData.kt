package com.library.zomato.ordering.dine.commons.cart

import java.io.Serializable

/**
 * What the dine-in cart shows after a failed payment, and whether the payment can be retried.
 */
data class DineCartPaymentFailureUIData(
    val title: String? = null,
    val message: String? = null,
    val canRetry: Boolean = false
) : Serializable
