package com.daldelia.quickdelivery.ui.screens.gifting

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daldelia.quickdelivery.ui.screens.gifting.models.MessagaData

/** The gifting page: the gift's message and whether the proceed button may be used. */
class GiftingViewModel : ViewModel() {
    val _messageLd = MutableLiveData<MessagaData?>()
    val messageLd: LiveData<MessagaData?> = _messageLd

    private val _proceedButtonEnabled = MutableLiveData(false)
    val proceedButtonEnabled: LiveData<Boolean> = _proceedButtonEnabled

    /** Whether the page lets the user proceed with the gift. */
    var isProceedEnabled: Boolean = true

    /** The proceed button can be used once the message has text and a sender's name. */
    fun updateProceedButtonData() {
        val data = _messageLd.value
        _proceedButtonEnabled.value = !data?.message.isNullOrBlank() && !data?.senderName.isNullOrBlank()
    }
}
