package com.zomato.library.locations.address.v2.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One field of the address form, with the text the user has entered or the server has filled in.
 */
data class AddressField(
    @Expose
    @SerializedName("text")
    val text: String? = null,
) : Serializable
