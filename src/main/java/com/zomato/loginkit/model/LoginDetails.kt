package com.zomato.loginkit.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The server's answer to a completed sign-in.
 */
data class LoginDetails(
    @Expose
    @SerializedName("show_notification_permission_screen")
    val shouldShowNotificationPermissionScreen: Boolean = false,
    @Expose
    @SerializedName("user_id")
    val userId: Int = 0,
    @Expose
    @SerializedName("access_token")
    val accessToken: String? = null,
    @Expose
    @SerializedName("refresh_token")
    val refreshToken: String? = null
) : Serializable
