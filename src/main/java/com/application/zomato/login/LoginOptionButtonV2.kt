package com.application.zomato.login

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One login method offered on the "more ways to log in" sheet.
 */
data class LoginOptionButtonV2(
    @Expose
    @SerializedName("type")
    val type: String? = null,
    @Expose
    @SerializedName("text")
    val text: String? = null,
    @Expose
    @SerializedName("enabled")
    val enabled: Boolean? = null
) : Serializable
