package payments.zomato.paymentkit.verification.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import payments.zomato.paymentkit.paymentszomato.PaymentsFunctions
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * A payment's status as the payments API answers it: [PENDING] while it is asked, then [PAID] only
 * when the answer confirms the payment, else [NOT_PAID]; [message] is the answer's.
 */
class PaymentStatusViewModel : ViewModel(), Callback<Any> {

    val paymentStatus = MutableLiveData<Int>()
    val message = MutableLiveData<String?>()

    fun fetchStatus(transactionId: String?) {
        paymentStatus.value = PENDING
        PaymentsFunctions().fetchPaymentStatus(this, transactionId)
    }

    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        val answer = response.body() as? Map<*, *>
        message.postValue(answer?.get("message") as? String)
        paymentStatus.postValue(if (answer?.get("payment_status") == "paid") PAID else NOT_PAID)
    }

    override fun onFailure(call: Call<Any>, t: Throwable) {
        paymentStatus.postValue(NOT_PAID)
    }

    companion object {
        const val KEY_TRANSACTION_ID = "transaction_id"
        const val NOT_PAID = 0
        const val PAID = 1
        const val PENDING = 2
    }
}
