package com.zomato.restaurantkit.newRestaurant.adapters

/**
 * The restaurant carousel's pages; their taps go to [listener], the carousel's view model.
 */
class CarouselAdapter(var listener: Any?)
