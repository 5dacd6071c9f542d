package com.zomato.restaurantkit.newRestaurant.viewmodel

import androidx.lifecycle.ViewModel
import com.zomato.ui.android.restaurantCarousel.CarouselInteractionHolder

/**
 * The restaurant photo carousel; its taps go to the [interactionHolder].
 */
class CarouselViewModel(val interactionHolder: CarouselInteractionHolder?) : ViewModel()
