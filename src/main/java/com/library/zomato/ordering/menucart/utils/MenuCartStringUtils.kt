package com.library.zomato.ordering.menucart.utils

import com.zomato.commons.helpers.ResourceUtils

/**
 * Texts of the menu and cart.
 */
object MenuCartStringUtils {

    /** Whether offers are called coupons rather than promo codes. */
    @JvmStatic
    var useCouponTerminology: Boolean = false

    @JvmStatic
    fun getPromoCodeString(promoCodeRes: Int, couponCodeRes: Int): String =
        ResourceUtils.getString(if (useCouponTerminology) couponCodeRes else promoCodeRes)
}
