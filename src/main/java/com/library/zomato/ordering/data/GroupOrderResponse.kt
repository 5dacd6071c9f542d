package com.library.zomato.ordering.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The group order page as the API answers it: its header.
 */
data class GroupOrderResponse(
    @Expose
    @SerializedName("header")
    val header: Header? = null
) : Serializable
