/*
 * Points a Zia reply at the question message it answers, by that message's internal id.
 */
package com.zomato.chatsdk.chatcorekit.network.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ZiaSubmitQuestionMessage(
    @SerializedName("internalMessageId")
    @Expose
    val internalMessageId: String?
) : Serializable
