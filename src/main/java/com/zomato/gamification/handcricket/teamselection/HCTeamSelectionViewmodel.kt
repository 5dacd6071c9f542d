package com.zomato.gamification.handcricket.teamselection

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The hand cricket team selection page's state.
 */
class HCTeamSelectionViewmodel : ViewModel() {
    val errorMessageLiveData = MutableLiveData<String?>()
    val selectedTeamLiveData = MutableLiveData<String?>()
    val proceedEvent = MutableLiveData<String>()

    /**
     * Goes on with the picked team, if one is picked.
     */
    fun onProceedClicked() {
        selectedTeamLiveData.value?.let { proceedEvent.value = it }
    }
}
