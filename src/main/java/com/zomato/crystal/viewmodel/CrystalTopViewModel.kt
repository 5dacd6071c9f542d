package com.zomato.crystal.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The crystal page's top part: the offsets (top, bottom) that its map leaves to the sheet. */
class CrystalTopViewModel : ViewModel() {
    private val _offsets = MutableLiveData<Pair<Float, Float>>()
    val offsets: LiveData<Pair<Float, Float>> = _offsets

    fun t3(top: Float, bottom: Float) {
        _offsets.value = top to bottom
    }
}
