package com.zomato.restaurantkit.newRestaurant.v14respage.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One item of a restaurant page section. type names the renderer that the section classifier
 * picks for it; it stays null when the JSON has no "type" key.
 */
open class BaseRestaurantSectionItemData : Serializable {

    @SerializedName("type") @Expose var type: String? = null

}
