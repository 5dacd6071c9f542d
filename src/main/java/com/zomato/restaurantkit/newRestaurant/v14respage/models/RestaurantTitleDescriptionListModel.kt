/*
 * Section holding many TitleDescriptionModel items plus one heading, which Gson reads from the
 * title key and leaves null when that key is absent.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData

class RestaurantTitleDescriptionListModel: RestaurantSectionMultipleItemData<TitleDescriptionModel>() {

    @SerializedName("title") @Expose var title: TextData? = null

}
