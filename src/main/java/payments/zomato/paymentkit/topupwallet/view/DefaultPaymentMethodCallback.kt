package payments.zomato.paymentkit.topupwallet.view

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Hands the default payment method that the API returns to the top-up screen; a failed call
 * leaves none set.
 */
class DefaultPaymentMethodCallback(private val activity: TopUpWalletActivity) : Callback<Any> {
    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        activity.viewModel.defaultPaymentMethod.postValue(if (response.isSuccessful) response.body() else null)
    }

    override fun onFailure(call: Call<Any>, t: Throwable) {
        activity.viewModel.defaultPaymentMethod.postValue(null)
    }
}
