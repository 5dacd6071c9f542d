/*
 * An error that the chat API reports: a message with its error code and type, read from snake_case
 * JSON keys; each may be null.
 */
package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ChatCoreBaseErrorResponse(
    @SerializedName("message")
    @Expose
    val message: String? = null,
    @SerializedName("error_code")
    @Expose
    val errorCode: String? = null,
    @SerializedName("error_type")
    @Expose
    val errorType: String? = null
) : Serializable
