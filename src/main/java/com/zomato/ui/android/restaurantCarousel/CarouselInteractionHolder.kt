package com.zomato.ui.android.restaurantCarousel

import android.os.Bundle

/**
 * Receives the taps of the restaurant photo carousel.
 */
interface CarouselInteractionHolder {

    /**
     * The bundle holds the restaurant, the photo ids shown and the tapped position.
     */
    fun onPhotoClicked(data: Bundle)

    /**
     * Receives the carousel's video taps, for a carousel that shows videos.
     */
    val carouselVideoInteraction: CarouselVideoInteraction?
}
