/*
 * Holds one restaurant section item that Gson fills from the JSON keys title, description and
 * button; each field stays null when its key is missing, so readers must null-check it.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData

class RestaurantTitleDescriptionButtonModel : BaseRestaurantSectionItemData() {

    @SerializedName("title") @Expose var title: TextData? = null

    @SerializedName("description") @Expose var description: TextData? = null

    @SerializedName("button") @Expose var button: ButtonData? = null

}
