package com.zomato.ui.android.restaurantCarousel

import com.zomato.ui.lib.data.video.NetworkVideoData
import java.io.Serializable

/**
 * One page of the restaurant carousel; [video] is set for a video page.
 */
data class CarouselViewEntity(val video: NetworkVideoData? = null) : Serializable
