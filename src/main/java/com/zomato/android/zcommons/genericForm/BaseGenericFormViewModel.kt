package com.zomato.android.zcommons.genericForm

import androidx.lifecycle.ViewModel
import com.zomato.commons.common.SingleLiveEvent

/**
 * A generic form page; its error view's retry loads the form again.
 */
open class BaseGenericFormViewModel : ViewModel() {

    val loadFormEvent = SingleLiveEvent<Unit>()

    fun onTryAgainClicked() {
        loadFormEvent.value = Unit
    }
}
