package com.library.zomato.ordering.newRestaurant.view

import androidx.fragment.app.FragmentActivity
import com.zomato.restaurantkit.newRestaurant.v14respage.respage.utils.RestaurantNavigatorImpl

/**
 * The restaurant's menu page; it opens other restaurant pages through [restaurantNavigator].
 */
class MenuActivity : FragmentActivity() {
    var restaurantNavigator: RestaurantNavigatorImpl? = null
}
