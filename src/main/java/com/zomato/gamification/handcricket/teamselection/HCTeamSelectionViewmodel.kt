package com.zomato.gamification.handcricket.teamselection

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The hand cricket team selection page's state.
 */
class HCTeamSelectionViewmodel : ViewModel() {
    val errorMessageLiveData = MutableLiveData<String?>()
}
