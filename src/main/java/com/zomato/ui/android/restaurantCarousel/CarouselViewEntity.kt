package com.zomato.ui.android.restaurantCarousel

import com.zomato.ui.lib.data.video.NetworkVideoData
import java.io.Serializable

/**
 * One page of the restaurant carousel; [video] is set for a video page, [type] is "media" for a
 * video page and [photo] is the page's photo.
 */
data class CarouselViewEntity(
    val video: NetworkVideoData? = null,
    val type: String? = null,
    val photo: CarouselPhoto = CarouselPhoto()
) : Serializable

/**
 * A photo of the restaurant carousel.
 */
data class CarouselPhoto(val id: String? = null) : Serializable
