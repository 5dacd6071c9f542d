package com.library.zomato.ordering.menucart.gold.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Opens the Gold plan page: the page's url and the params its request carries.
 */
data class GoldPlanPageActionData(
    @Expose
    @SerializedName("url")
    val url: String? = null,
    @Expose
    @SerializedName("post_body")
    val postBody: String? = null,
    @Expose
    @SerializedName("source")
    val source: String? = null
) : Serializable
