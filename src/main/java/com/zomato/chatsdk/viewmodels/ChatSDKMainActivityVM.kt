package com.zomato.chatsdk.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zomato.chatsdk.utils.ChatSdkConfig
import com.zomato.commons.common.SingleLiveEvent

/**
 * The chat window's connection state: MQTT while it holds, polling once it fails too often or is
 * off; a lost connection asks for a reconnect.
 */
class ChatSDKMainActivityVM : ViewModel() {

    var mqttFailureCount: Int = 0
    var isMqttConnected: Boolean = false
    var isConnectionErrorShown: Boolean = false

    val showConnectionError: MutableLiveData<Boolean> = MutableLiveData()
    val isPolling: MutableLiveData<Boolean> = MutableLiveData(false)
    val reconnectMqttEvent: SingleLiveEvent<Int> = SingleLiveEvent()

    fun isMqttEnabled(): Boolean = ChatSdkConfig.isMqttEnabled && isPolling.value != true

    fun switchToPolling() {
        isMqttConnected = false
        isPolling.postValue(true)
    }

    fun retryMqttConnection() {
        reconnectMqttEvent.postValue(mqttFailureCount)
    }
}
