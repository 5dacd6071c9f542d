package com.library.zomato.ordering.otp

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * The OTP form bottom sheet: the action that gets its content, and the content's load.
 */
class OtpGenericFormBottomSheetVMImpl(val getBottomSheetData: ActionItemData?) : ViewModel() {

    /** The action whose content is loading, with the OTP typed so far. */
    val loadContentLD = MutableLiveData<Pair<ActionItemData, String?>>()

    fun loadBottomSheetContent(data: ActionItemData, otp: String?) {
        loadContentLD.value = data to otp
    }
}
