package com.library.zomato.ordering.preferences.domain

import androidx.lifecycle.ViewModel
import com.zomato.commons.common.SingleLiveEvent

/**
 * The user's ordering preferences page; its error view's retry loads the page again.
 */
class UserPreferenceViewModelImpl : ViewModel() {

    val loadPageEvent = SingleLiveEvent<Unit>()

    companion object {
        @JvmStatic
        fun onRetryClicked(viewModel: UserPreferenceViewModelImpl) {
            viewModel.loadPageEvent.value = Unit
        }
    }
}
