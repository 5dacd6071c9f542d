package com.zomato.android.zcommons.genericformbottomsheet

import androidx.lifecycle.ViewModel
import com.zomato.commons.common.SingleLiveEvent

/**
 * A generic form bottom sheet; its error view's retry loads the sheet again.
 */
class GenericFormBottomSheetVMImpl : ViewModel() {

    val loadSheetEvent = SingleLiveEvent<Unit>()

    companion object {
        @JvmStatic
        fun onRetryClicked(viewModel: GenericFormBottomSheetVMImpl) {
            viewModel.loadSheetEvent.value = Unit
        }
    }
}
