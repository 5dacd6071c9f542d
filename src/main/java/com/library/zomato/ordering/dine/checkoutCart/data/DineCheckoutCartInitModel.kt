package com.library.zomato.ordering.dine.checkoutCart.data

import java.io.Serializable

/**
 * What the dine-in checkout cart opens with: the restaurant, the table session, the header texts
 * and the page's query params.
 */
data class DineCheckoutCartInitModel(
    val resId: String? = null,
    val sessionId: String? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val queryParams: HashMap<String, String>? = null
) : Serializable
