package com.zomato.gamification.handcricket.room

import androidx.fragment.app.Fragment
import com.zomato.mqtt.ZMqttClient

/**
 * A hand cricket room: it takes the room's MQTT messages on the topic named by its arguments.
 */
class HCRoomFragment : Fragment(), ZMqttClient.MqttSubscriber {

    var mqttClient: ZMqttClient? = null

    override fun getTopic(): String = arguments?.getString(ARG_TOPIC).orEmpty()

    companion object {
        const val ARG_TOPIC = "mqtt_topic"
    }
}
