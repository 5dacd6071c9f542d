/*
 * Declares one callback that opens a review, which may be null.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.respage.interfaces

import com.zomato.zdatakit.restaurantModals.Review

/**
 * The restaurant page's navigation.
 */
interface ResPageListener {
    fun openReview(review: Review?)
}
