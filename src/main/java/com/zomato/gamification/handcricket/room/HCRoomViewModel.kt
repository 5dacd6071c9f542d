/*
 * Holds the room page's state as one LiveData per part of the room and create-or-join responses,
 * plus an error message, so each part of the view observes only its own field; nothing in this
 * class sets them.
 */
package com.zomato.gamification.handcricket.room

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zomato.android.zcommons.faq.models.GenericFaqResponse
import com.zomato.chatsdk.utils.helpers.MqttTopicConfig
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData

/**
 * The hand cricket room page's state.
 */
class HCRoomViewModel : ViewModel() {
    val mqttDataLiveData = MutableLiveData<MqttTopicConfig>()
    val pageLoadActionLiveData = MutableLiveData<ActionItemData>()
    /**
     * Typed as nullable, so a null can be posted to clear a shown error.
     */
    val errorMessageLiveData = MutableLiveData<String?>()
    val toolbarLD = MutableLiveData<GenericFaqResponse.ToolbarData>()
    val headerLD = MutableLiveData<HCRoomResponse.HeaderData>()
    val bottomImageLD = MutableLiveData<ImageData>()
    val bgGradientLD = MutableLiveData<GradientColorData>()
}
