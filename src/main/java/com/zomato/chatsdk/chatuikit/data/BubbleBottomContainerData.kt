/*
 * Footer of a bubble, with a title and an optional chat action, mapped from JSON by Gson through
 * the serialized names.
 */
package com.zomato.chatsdk.chatuikit.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.chatsdk.chatcorekit.network.response.ChatBaseAction
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

data class BubbleBottomContainerData(
    @SerializedName("title")
    @Expose
    val title: TextData? = null,
    @SerializedName("action")
    @Expose
    val action: ChatBaseAction? = null
) : Serializable
