package com.library.zomato.ordering.menucart.rv.viewholders.cart

/**
 * The cart's coupon section.
 */
object CartCouponSectionVH {
    const val NON_COLLAPSIBLE_TYPE = "non_collapsible"
}
