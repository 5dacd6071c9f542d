package com.zomato.restaurantkit.newRestaurant.v14respage.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A section item that carries a list of sub-items of type T, read from the "items" key.
 */
open class RestaurantSectionMultipleItemData<T> : BaseRestaurantSectionItemData() {

    @SerializedName("items") @Expose var items: List<T>? = null

}
