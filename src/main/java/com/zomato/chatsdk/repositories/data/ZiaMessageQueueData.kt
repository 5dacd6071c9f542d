package com.zomato.chatsdk.repositories.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A reply to a bot question: typed text, or the options or items the user picked.
 */
data class ZiaMessageQueueData(
    @SerializedName("text")
    @Expose
    val text: String? = null,
    @SerializedName("associatedParentMessageId")
    @Expose
    override val associatedParentMessageId: String? = null,
    @SerializedName("ziaOptionData")
    @Expose
    val ziaOptionData: Any? = null,
    @SerializedName("itemSelectionV2Input")
    @Expose
    val itemSelectionV2Input: Any? = null
) : AssociatedMessageData, Serializable
