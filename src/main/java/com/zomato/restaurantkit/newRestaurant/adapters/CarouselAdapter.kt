package com.zomato.restaurantkit.newRestaurant.adapters

import android.view.View
import com.zomato.ui.android.restaurantCarousel.CarouselViewEntity

/**
 * The restaurant carousel's pages; their taps go to [listener], the carousel's view model.
 */
class CarouselAdapter(var listener: Any?) {

    /** The pages, in the order shown: photos and media. */
    var carouselItems: List<CarouselViewEntity?>? = null

    /**
     * Receives the taps on the carousel's photos.
     */
    interface PhotoPositionListener {
        fun onViewClicked(view: View)

        fun onPhotoPositionSelected(position: Int)
    }
}
