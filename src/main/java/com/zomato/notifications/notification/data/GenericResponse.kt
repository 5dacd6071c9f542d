package com.zomato.notifications.notification.data

import com.google.gson.annotations.SerializedName

/**
 * The status answer of a notification API call.
 */
data class GenericResponse(
    @SerializedName("status") val status: String? = null,
    @SerializedName("message") val message: String? = null
) {
    fun isSuccess(): Boolean = status == "success"
}
