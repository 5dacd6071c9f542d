/*
 * A view model that holds the cart model and a LiveData of one-shot events carrying the payment
 * instrument to retry. The model and its instrument are Gson-mapped and Serializable.
 */
package com.application.zomato.gold.newgold.cart.views

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zomato.commons.common.Event
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class GoldCartViewModel : ViewModel() {

    /**
     * Starts as null, so a retry posted before it is set carries a null instrument.
     */
    var cartModel: GoldCartModel? = null

    /**
     * Carries the payment method to charge again after a failed payment.
     */
    val retryPaymentEvent = MutableLiveData<Event<GoldCartModel.PaymentInstrument?>>()
}

/**
 * Gson reads payment_instrument into this class; being Serializable lets it travel in a Bundle.
 */
data class GoldCartModel(
    @Expose
    @SerializedName("payment_instrument")
    val paymentInstrument: PaymentInstrument? = null
) : Serializable {

    data class PaymentInstrument(
        @Expose
        @SerializedName("payment_method_id")
        val paymentMethodId: String? = null,
        @Expose
        @SerializedName("payment_method_type")
        val paymentMethodType: String? = null
    ) : Serializable
}
