/*
 * Sends a cancellation for an order with the reason chosen in the cancel-order snippet, and
 * publishes the HTTP response through live data for the screen to observe. The snippet calls
 * onReasonSelected first and the click later calls getCancelOrderResponseData.
 */
package com.daldelia.quickdelivery.ui.screens.cancelorder

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calvizo.calvizoCommonsKit.base.viewmodel.BaseViewModel
import com.calvizo.calvizoCommonsKit.ui.snippets.cancelOrder.CancelOrderSnippet
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Response

class CancelOrderViewModel(private val apiFetcher: CancelOrderRepository) : BaseViewModel(), CancelOrderSnippet.CancelOrderSnippetCallback {
    var reasonId: Int? = null
    val responseData: MutableLiveData<Response<Any>> = MutableLiveData()

    fun getCancelOrderResponseData(orderId: String) {
        viewModelScope.launch {
            // With no reason selected, reasonId is null and the string "null" is sent as the
            // reason id.
            val reason = reasonId.toString()
            val params = HashMap<String, String>()
            params["order_cancellation_reason_id"] = reason
            params["cancellable"] = "false"
            val response = try {
                apiFetcher.apiService.cancelOrder(orderId, params)
            } catch (e: CancellationException) {
                // Rethrown so that cancelling the scope, such as when the view model is cleared,
                // stops the coroutine instead of being posted as a 503 error.
                throw e
            } catch (e: Exception) {
                // A request that fails to complete is posted as an error, which shows as a failed cancel.
                Response.error<Any>(503, e.message.orEmpty().toResponseBody())
            }
            // postValue hands the value to the main thread, and if several values are posted
            // before it runs, observers see only the latest.
            responseData.postValue(response)
        }
    }

    override fun onReasonSelected(menuId: Int?) {
        reasonId = menuId
    }
}
