package com.zomato.zdatakit.userModals

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The short form of a user, as lists and headers show them.
 */
data class UserCompact(
    @Expose
    @SerializedName("id")
    val id: Int = 0,
    @Expose
    @SerializedName("name")
    val name: String? = null,
    @Expose
    @SerializedName("thumb_image")
    val thumbImage: String? = null
) : Serializable
