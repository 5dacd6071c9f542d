package payments.zomato.paymentkit.adcbtouchpoints.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import payments.zomato.paymentkit.adcbtouchpoints.models.TouchPointData
import payments.zomato.paymentkit.common.EventWrapper

/**
 * The ADCB TouchPoints redeem page: how much of [paymentRequest] the user pays with points.
 */
class ADCBTouchPointsViewModel(val paymentRequest: PaymentRequest, val paymentConfig: PaymentConfig) : ViewModel() {

    /** The payment's amount and the credits already applied to it. */
    data class PaymentRequest(val amount: String?, val credits: String?)

    /** Whether the payment methods are fetched again when the points can't be loaded. */
    data class PaymentConfig(val isRecache: Boolean)

    var touchPointData: TouchPointData? = null
    val title = MutableLiveData<String>()
    val subtitle = MutableLiveData<String>()
    val displayBalance = MutableLiveData<String>()
    val touchPointsSectionMessage = MutableLiveData<String>()
    val cardSectionMessage = MutableLiveData<String>()
    val minLimitMessage = MutableLiveData<String>()
    val termsMessage = MutableLiveData<String>()
    val maxSliderValue = MutableLiveData<Int>()
    val initialChargeValue = MutableLiveData<Int>()
    val chargeAmount = MutableLiveData<Float>()
    val recacheEvent = MutableLiveData<EventWrapper<Unit>>()
}
