package com.zomato.zdatakit.restaurantModals

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A tag that a review can be written under.
 */
data class ReviewTag(
    @Expose
    @SerializedName("tag_id")
    val tagId: Int? = null,
    @Expose
    @SerializedName("tag_name")
    val tagName: String? = null
) : Serializable
