/*
 * Fetches the dashboard page, transactions and onboarding page as three independent coroutines in
 * viewModelScope, so they finish in no fixed order and each sets only its own LiveData. Each
 * request gets the same params map, and a failed call leaves null in its LiveData.
 */
package com.application.zomato.zfe

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.library.zomato.commonskit.network.NetworkKitInitializer
import com.zomato.commons.network.retrofit.RetrofitHelper
import java.io.IOException
import java.util.HashMap
import kotlinx.coroutines.launch
import retrofit2.Response

/**
 * Loads the ZFE dashboard's page, transactions and onboarding page through ZFEApiService; each
 * answer's body, or null for a failed call, goes to its LiveData.
 */
class ZFEDashboardViewModel(
    private val service: ZFEApiService = RetrofitHelper.createService(ZFEApiService::class.java, NetworkKitInitializer.TAG)
) : ViewModel() {

    val page = MutableLiveData<ZFEDashboardPageData?>()
    val transactions = MutableLiveData<ZFEDashboardTransactionsData?>()
    val onboarding = MutableLiveData<ZFEOnboardingPageData?>()

    fun load(params: HashMap<String, String>) {
        viewModelScope.launch { page.value = fetch { service.fetchDashboardPage("zfe/dashboard", params) } }
        viewModelScope.launch { transactions.value = fetch { service.fetchTransactions("zfe/transactions", params) } }
        viewModelScope.launch { onboarding.value = fetch { service.fetchOnboardingPage("zfe/onboarding", params) } }
    }

    /**
     * Retrofit's body() is null for an unsuccessful status, so an error answer also becomes null;
     * only IOException is caught, and other exceptions propagate out of the coroutine.
     */
    private suspend fun <T> fetch(call: suspend () -> Response<T>): T? =
        try { call().body() } catch (e: IOException) { null }
}
