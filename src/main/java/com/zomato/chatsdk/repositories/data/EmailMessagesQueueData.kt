/*
 * Groups a caption with a list of queued email attachments, an optional TTL and builder data for
 * Gson under the annotated JSON keys, where the TTL key is upper case. It implements
 * AssociatedMessageData through associatedParentMessageId, which stays null unless given.
 */
package com.zomato.chatsdk.repositories.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.chatsdk.chatcorekit.network.request.BuilderData
import java.io.Serializable

data class EmailMessagesQueueData(
    @SerializedName("caption")
    @Expose
    val caption: String?,
    @SerializedName("email_messages")
    @Expose
    val emailMessages: List<EmailMessageQueueData>? = null,
    @SerializedName("TTL")
    @Expose
    val ttl: Long? = null,
    @SerializedName("associatedParentMessageId")
    @Expose
    override val associatedParentMessageId: String? = null,
    @SerializedName("builder_data")
    @Expose
    val builderData: BuilderData? = null
) : AssociatedMessageData, Serializable
