package com.zomato.gamification.handcricket.room

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * What a room refresh asks of the room screen: to close, or to stop its MQTT messages.
 */
data class HCRoomRefreshData(
    @SerializedName("should_finish")
    @Expose
    val shouldFinish: Boolean? = null,
    @SerializedName("should_unsubscribe_mqtt")
    @Expose
    val shouldUnsubscribeMqtt: Boolean? = null
) : Serializable
