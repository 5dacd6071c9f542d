/*
 * Gson model of an address result: status, message, the address id and a display title. Every
 * field is nullable and stays null when its key is absent.
 */
package com.zomato.library.locations.address.v2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AddressResultModel(
    @SerializedName("status")
    @Expose
    val status: String? = null,
    @SerializedName("message")
    @Expose
    val message: String? = null,
    @SerializedName("address_id")
    @Expose
    val addressId: Int? = null,
    @SerializedName("display_title")
    @Expose
    val displayTitle: String? = null
) : Serializable
