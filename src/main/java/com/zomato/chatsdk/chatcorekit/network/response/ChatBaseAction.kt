/*
 * An action in a chat response: a type plus an optional url and text, each null when the JSON
 * lacks it.
 */
package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ChatBaseAction(
    @SerializedName("type")
    @Expose
    val type: String? = null,
    @SerializedName("url")
    @Expose
    val url: String? = null,
    @SerializedName("text")
    @Expose
    val text: String? = null
) : Serializable
