package com.application.zomato.red.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A row's button: its title and the deeplink it opens.
 */
data class ActionButton(
    @Expose
    @SerializedName("title")
    val title: String? = null,
    @Expose
    @SerializedName("deeplink")
    val deeplink: String? = null
) : Serializable
