package com.zomato.restaurantkit.newRestaurant.v14respage.respage.utils

/**
 * The restaurant page's adapter interaction: hands its items the page's restaurant and navigator.
 */
class RestaurantAdapterInteractionImpl(
    private val repository: Restaurant?,
    private val navigator: RestaurantNavigatorImpl?
) {
    /** The restaurant whose page this is, with its metadata. */
    class Restaurant(val metaData: MetaData?)

    class MetaData(val resId: Int, val resName: String?)

    fun getRepository(): Restaurant? = repository

    fun getNavigator(): Any? = navigator
}
