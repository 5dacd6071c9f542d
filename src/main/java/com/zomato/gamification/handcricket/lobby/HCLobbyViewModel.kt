package com.zomato.gamification.handcricket.lobby

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallListener

class HCLobbyViewModel : ViewModel() {

    val currentResponse: MutableLiveData<HCLobbyResponse?> = MutableLiveData()

    val actionItemEvent: SingleLiveEvent<ActionItemData> = SingleLiveEvent()

    /**
     * Hands a non-null action to the screen, which resolves it; a null action is dropped.
     */
    fun handleActionItemData(actionItemData: ActionItemData?, apiCallListener: ApiCallListener?) {
        actionItemData ?: return
        actionItemEvent.value = actionItemData
    }
}
