/*
 * Gson-mapped client id, which send requests pass on as clientId.
 */
package com.zomato.chatsdk.repositories.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SendingMessageClientInfo(
    @SerializedName("clientId")
    @Expose
    val clientId: String? = null
) : Serializable
