/*
 * Result of an API call action, passed to ApiCallListener callbacks: an error code and untyped
 * custom data.
 */
package com.zomato.ui.atomiclib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ApiCallActionResponse(
    @Expose
    @SerializedName("error_code")
    val errorCode: String? = null,
    @Expose
    @SerializedName("custom_data")
    val customData: Any? = null,
) : Serializable
