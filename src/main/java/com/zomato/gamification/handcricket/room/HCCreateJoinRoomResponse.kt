package com.zomato.gamification.handcricket.room

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.chatsdk.utils.helpers.MqttTopicConfig
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

/**
 * The answer to creating or joining a hand cricket room: the room's MQTT topic and the action to
 * run once the page loads.
 */
data class HCCreateJoinRoomResponse(
    @Expose @SerializedName("mqtt_data") val mqttData: MqttTopicConfig? = null,
    @Expose @SerializedName("page_load_action") val pageLoadAction: ActionItemData? = null
) : Serializable
