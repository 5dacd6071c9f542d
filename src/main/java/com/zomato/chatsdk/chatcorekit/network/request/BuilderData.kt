package com.zomato.chatsdk.chatcorekit.network.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Where a message sits in a bot builder journey; isNewBotFlow sends it to the builder endpoint.
 */
data class BuilderData(
    @SerializedName("is_new_bot_flow")
    @Expose
    val isNewBotFlow: Boolean? = null,
    @SerializedName("selected_dynamic_node_internal_message_id")
    @Expose
    val selectedDynamicNodeInternalMessageId: String? = null,
    @SerializedName("page_id")
    @Expose
    val pageId: String? = null,
    @SerializedName("journey_id")
    @Expose
    val journeyId: String? = null,
    @SerializedName("reply_box_component_id")
    @Expose
    val replyBoxComponentId: String? = null,
    @SerializedName("journey_variable_id")
    @Expose
    val journeyVariableId: String? = null
) : Serializable
