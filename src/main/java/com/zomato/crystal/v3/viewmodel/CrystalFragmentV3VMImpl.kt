package com.zomato.crystal.v3.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * State of the order tracking (crystal) page, version 3.
 */
class CrystalFragmentV3VMImpl : ViewModel() {

    val loadingLiveData: MutableLiveData<Boolean> = MutableLiveData()
}
