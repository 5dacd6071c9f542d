/*
 * Queue data for a text message, serialized by Gson under key text.
 */
package com.zomato.chatsdk.repositories.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TextMessageQueueData(
    @SerializedName("text")
    @Expose
    val text: String?
) : Serializable
