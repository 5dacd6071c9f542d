package com.library.zomato.ordering.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.library.zomato.commonskit.network.NetworkKitInitializer
import com.library.zomato.ordering.common.PreferencesManager
import com.zomato.android.zcommons.search.data.LocationHeaderPillData
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.IOException
import kotlinx.coroutines.launch

/**
 * The rows of one money home page, as the API sends them, and when they were last refreshed.
 */
class MoneyV2HomeListViewModel : ViewModel() {

    val items = MutableLiveData<List<UniversalRvData>>()

    /**
     * The pills of the tab's location header that the page sent.
     */
    val locationHeaderPill = MutableLiveData<LocationHeaderPillData>()

    /**
     * Time of the last pull-to-refresh, in milliseconds.
     */
    val lastRefreshTime = MutableLiveData<Long>()

    private var page: String? = null

    /**
     * Fetches the rows of [page]; the list keeps its rows when the request fails.
     */
    fun load(page: String) {
        this.page = page
        viewModelScope.launch {
            val service = RetrofitHelper.createService(MoneyV2HomeApiService::class.java, NetworkKitInitializer.TAG)
            val params = hashMapOf("page" to page, "user_id" to PreferencesManager.getUserId().toString())
            val response = try { service.fetchPage(params) } catch (e: IOException) { null }
            response?.body()?.let { body ->
                body.results?.let { items.value = it + body.resCards.orEmpty() }
                body.locationHeaderPill?.let { locationHeaderPill.value = it }
            }
        }
    }

    /**
     * Marks the page refreshed and fetches its rows again.
     */
    fun onPullToRefresh() {
        lastRefreshTime.value = System.currentTimeMillis()
        page?.let { load(it) }
    }
}
