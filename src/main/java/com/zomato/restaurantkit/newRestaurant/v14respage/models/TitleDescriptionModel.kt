/*
 * Holds one row's title and description as TextData, read by Gson from "title" and "description"
 * and null when absent.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * One row of a title and description list.
 */
class TitleDescriptionModel : Serializable {

    @SerializedName("title") @Expose var title: TextData? = null

    @SerializedName("description") @Expose var description: TextData? = null

}
