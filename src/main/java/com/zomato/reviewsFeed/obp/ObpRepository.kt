/*
 * Publishes a restaurant's sections on sectionsLD. fetchData sets a loading state, sends the id
 * from the arguments, and passes the network result through a KindedListener holding this
 * repository; that listener's output becomes the LiveData value. items is emptied before each
 * result is handed over.
 */
package com.zomato.reviewsFeed.obp

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.library.zomato.ordering.newRestaurant.view.KindedListener
import com.zomato.commons.network.Resource
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.IOException
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Loads the restaurant page of [ObpBaseFragment.KEY_RES_ID] in [arguments] and curates its
 * sections into [items], posting each state of the load to [sectionsLD].
 */
class ObpRepository(
    val arguments: Bundle?,
    private val scope: CoroutineScope,
    private val service: ObpApiService = RetrofitHelper.createService(ObpApiService::class.java, NETWORK_TAG)
) {

    val items: MutableList<UniversalRvData> = ArrayList()
    val sectionsLD = MutableLiveData<Resource<List<UniversalRvData>>>()

    fun fetchData() {
        // Set on the caller's thread, which must be the main thread.
        sectionsLD.value = Resource.loading(null)
        val body = HashMap<String, String>()
        // A missing res_id argument sends an empty body instead of failing.
        arguments?.getString(ObpBaseFragment.KEY_RES_ID)?.let { body["res_id"] = it }
        scope.launch {
            val resource = try {
                val response = service.fetchRestaurant(body)
                if (response.isSuccessful) Resource.success(response.body()) else Resource.error(null, response.message())
            } catch (e: IOException) {
                Resource.error(null, e.message)
            }
            items.clear()
            // The cast is unchecked: at runtime only Resource is verified, not the element type of
            // its list.
            @Suppress("UNCHECKED_CAST")
            sectionsLD.value = KindedListener(this@ObpRepository, 24).apply(resource) as Resource<List<UniversalRvData>>
        }
    }

    companion object {
        const val NETWORK_TAG = "obp"
    }
}
