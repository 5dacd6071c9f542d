/*
 * Sends the payment kit's two POST calls through one Retrofit service, each with a JSON map as its
 * body. Each response or failure goes to the caller's callback asynchronously through enqueue.
 */
package payments.zomato.paymentkit.paymentszomato

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zomato.android.zcommons.utils.CommonsApiService
import com.zomato.commons.network.retrofit.RetrofitHelper
import payments.zomato.paymentkit.paymentszomato.model.DefaultPaymentMethodRequest
import retrofit2.Callback

/**
 * The payment kit's API calls.
 */
class PaymentsFunctions {

    private val service: CommonsApiService = RetrofitHelper.createService(CommonsApiService::class.java, NETWORK_TAG)

    fun fetchDefaultPaymentMethod(callback: Callback<Any>, request: DefaultPaymentMethodRequest) {
        val gson = Gson()
        // The Gson round trip turns the request into a map keyed by its serialized names. Gson
        // drops null fields by default, so nulls are left out: DefaultPaymentMethodRequest("food",
        // null) gives {"service_type": "food"}.
        val body: HashMap<String, Any?> = gson.fromJson(gson.toJson(request), object : TypeToken<HashMap<String, Any?>>() {}.type)
        service.postJsonBody(DEFAULT_PAYMENT_METHOD_PATH, body).enqueue(callback)
    }

    fun fetchPaymentStatus(callback: Callback<Any>, transactionId: String?) {
        service.postJsonBody(PAYMENT_STATUS_PATH, hashMapOf("transaction_id" to transactionId)).enqueue(callback)
    }

    companion object {
        const val NETWORK_TAG = "payments"
        const val DEFAULT_PAYMENT_METHOD_PATH = "payments/default_payment_method"
        const val PAYMENT_STATUS_PATH = "payments/status"
    }
}
