package com.zomato.chatsdk.repositories.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A location the user shares in the chat, with the map image the server made of it.
 */
data class LocationMessageQueueData(
    @SerializedName("latitude")
    @Expose
    val latitude: Double,
    @SerializedName("longitude")
    @Expose
    val longitude: Double,
    @SerializedName("image_url")
    @Expose
    val imageUrl: String?
) : Serializable
