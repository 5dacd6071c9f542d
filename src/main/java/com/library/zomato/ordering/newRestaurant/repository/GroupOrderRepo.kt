/*
 * Fetches a group order through a Retrofit service and exposes the load as LiveData. A fetch first
 * sets a loading state at once. It then launches a coroutine in the caller's scope, which calls
 * the endpoint and sets either success with the body or an error with a message.
 */
package com.library.zomato.ordering.newRestaurant.repository

import androidx.lifecycle.MutableLiveData
import com.library.zomato.ordering.data.GroupOrderResponse
import com.library.zomato.ordering.menucart.repo.NetworkResource
import com.zomato.commons.network.retrofit.RetrofitHelper
import java.io.IOException
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Loads group order [groupOrderId] from the API in [scope], posting each state of the load to
 * [groupOrderLD].
 */
class GroupOrderRepo(
    private val groupOrderId: String?,
    private val scope: CoroutineScope,
    private val service: GroupOrderApiService = RetrofitHelper.createService(GroupOrderApiService::class.java, NETWORK_TAG)
) {

    val groupOrderLD = MutableLiveData<NetworkResource<GroupOrderResponse>>()

    fun fetchGroupOrder() {
        // The value is set directly, not posted, so this call and the assignment inside launch
        // must run on the main thread, and the given scope must dispatch there.
        groupOrderLD.value = NetworkResource(NetworkResource.Status.LOADING, null, null)
        val body = HashMap<String, String>()
        // A null id sends an empty body.
        groupOrderId?.let { body["group_order_id"] = it }
        scope.launch {
            groupOrderLD.value = try {
                val response = service.fetchGroupOrder(body)
                val data = response.body()
                // A successful status with no body still counts as an error, carrying the
                // response's status message.
                if (response.isSuccessful && data != null) NetworkResource(NetworkResource.Status.SUCCESS, data, null)
                else NetworkResource(NetworkResource.Status.ERROR, null, response.message())
            } catch (e: IOException) {
                // Only IOException is turned into an error state here; other exceptions leave the
                // coroutine.
                NetworkResource(NetworkResource.Status.ERROR, null, e.message)
            }
        }
    }

    companion object {
        const val NETWORK_TAG = "group_order"
    }
}
