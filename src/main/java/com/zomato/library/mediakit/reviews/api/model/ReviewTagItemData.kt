package com.zomato.library.mediakit.reviews.api.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A tag the reviewer can pick for a review.
 */
data class ReviewTagItemData(
    @Expose
    @SerializedName("id")
    val id: String? = null,
    @Expose
    @SerializedName("text")
    val text: String? = null
) : Serializable
