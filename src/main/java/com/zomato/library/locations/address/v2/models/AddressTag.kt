/*
 * Gson model of an address tag. isCustom is a nullable Boolean, so a missing is_custom key gives
 * null rather than false.
 */
package com.zomato.library.locations.address.v2.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AddressTag(
    @SerializedName("id")
    @Expose
    val id: String? = null,
    @SerializedName("title")
    @Expose
    val title: String? = null,
    @SerializedName("default_value")
    @Expose
    val defaultValue: String? = null,
    @SerializedName("is_custom")
    @Expose
    val isCustom: Boolean? = null
) : Serializable
