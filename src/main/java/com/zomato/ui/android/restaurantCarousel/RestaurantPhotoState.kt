package com.zomato.ui.android.restaurantCarousel

/**
 * The restaurant whose photos the carousel shows, and whether a photo tap opens them.
 */
data class RestaurantPhotoState(
    val photoClickDisabled: Boolean,
    val source: String?,
    val restaurantId: Int,
    val restaurantName: String?,
    val totalPhotoCount: Int
)
