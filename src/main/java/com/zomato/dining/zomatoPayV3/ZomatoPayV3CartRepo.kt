package com.zomato.dining.zomatoPayV3

/**
 * The pay-at-restaurant cart's data.
 */
interface ZomatoPayV3CartRepo {
    /** The cart page that loaded last; null before the first load. */
    fun getCartPageResponse(): ZomatoPayV3CartPageResponse?
}
