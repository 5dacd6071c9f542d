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
    val shouldShowNotificationPermissionScreen: Boolean = false
) : Serializable
