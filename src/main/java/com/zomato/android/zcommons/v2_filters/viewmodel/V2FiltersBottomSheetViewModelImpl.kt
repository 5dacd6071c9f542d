package com.zomato.android.zcommons.v2_filters.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData

/**
 * The filters bottom sheet: what it opens with, and the action of its secondary button (such as
 * clearing every filter).
 */
class V2FiltersBottomSheetViewModelImpl : ViewModel() {

    /** The sheet's opening data: its secondary button. */
    data class V2FiltersInitModel(val secondaryActionButtonData: ButtonData?)

    val v2FiltersInitModelLD = MutableLiveData<V2FiltersInitModel>()
    val actionEvent = SingleLiveEvent<ActionItemData>()

    fun onFilterSecondaryActionClick(buttonData: ButtonData?) {
        buttonData?.clickAction?.let { actionEvent.value = it }
    }
}
