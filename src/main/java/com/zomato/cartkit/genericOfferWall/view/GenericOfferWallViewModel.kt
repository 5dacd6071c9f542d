package com.zomato.cartkit.genericOfferWall.view

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zomato.ui.atomiclib.data.button.ButtonData

/**
 * The offer wall's state: the apply button (whether it is enabled, and its data) and the outcome
 * of the last code applied.
 */
class GenericOfferWallViewModel : ViewModel() {

    val applyButtonData = MutableLiveData<Pair<Boolean, ButtonData?>>()

    /** The code applied, or null with the reason in [promoMessage]. */
    val appliedPromo = MutableLiveData<String?>()
    val promoMessage = MutableLiveData<String?>()
}
