package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A customer satisfaction rating of a conversation, as the user gave it.
 */
data class SubmitCSAT(
    @SerializedName("conversationId")
    @Expose
    val conversationId: String? = null,
    @SerializedName("rating")
    @Expose
    val rating: Int? = null,
    @SerializedName("comment")
    @Expose
    val comment: String? = null
) : Serializable
