package com.library.zomato.ordering.views.genericbottomsheet

import androidx.lifecycle.ViewModel
import com.zomato.commons.common.SingleLiveEvent

/**
 * The ordering kit's generic bottom sheet; its error view's retry loads the sheet again.
 */
class GenericBottomSheetVMImpl : ViewModel() {

    val loadSheetEvent = SingleLiveEvent<Unit>()

    fun onRetryClicked() {
        loadSheetEvent.value = Unit
    }
}
