/*
 * Wraps the dining details row's data, which holds only an optional button.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/**
 * The restaurant page's dining details row.
 */
data class ResDiningDetailRendererData(val restaurantDiningDetailsData: RestaurantDiningDetailsData) : Serializable {

    /**
     * Gson fills button from the "button" key and leaves it null when the key is absent.
     */
    data class RestaurantDiningDetailsData(
        @Expose
        @SerializedName("button")
        val button: ButtonData? = null
    ) : Serializable
}
