package com.zomato.dining.smartView

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Whether the smart view's item is selected.
 */
class SmartViewViewModel : ViewModel() {

    val selectedState = MutableLiveData<Boolean>()

    /**
     * Null until the item is first selected or deselected.
     */
    val isSelected: Boolean?
        get() = selectedState.value
}
