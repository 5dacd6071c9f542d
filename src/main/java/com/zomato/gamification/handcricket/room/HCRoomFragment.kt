package com.zomato.gamification.handcricket.room

import androidx.fragment.app.Fragment
import com.library.zomato.ordering.utils.ActionItemResolver
import com.zomato.android.zcommons.data.GameButtonDataType1
import com.zomato.mqtt.ZMqttClient
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * A hand cricket room: it takes the room's MQTT messages on the topic named by its arguments.
 */
class HCRoomFragment : Fragment(), ZMqttClient.MqttSubscriber {

    var mqttClient: ZMqttClient? = null
    var gameButton: ZButtonWithLoader? = null

    override fun getTopic(): String = arguments?.getString(ARG_TOPIC).orEmpty()

    /** Shows the room's game button; its tap runs the button's click action (kind 0). */
    fun setGameButtonData(data: GameButtonDataType1?) {
        gameButton?.setButtonData(data?.button)
        gameButton?.setOnClickListener(SwitchClickListener(0, this, data))
    }

    companion object {
        const val ARG_TOPIC = "mqtt_topic"

        @JvmStatic
        fun handleClickAction(fragment: HCRoomFragment, clickAction: ActionItemData?) {
            ActionItemResolver.resolve(clickAction, fragment.context, fragment = fragment)
        }
    }
}
