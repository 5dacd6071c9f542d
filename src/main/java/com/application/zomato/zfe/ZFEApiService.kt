package com.application.zomato.zfe

import java.util.HashMap

import retrofit2.http.Url

/**
 * Each call takes a full url and a string map, suspends, and returns its data wrapped in
 * retrofit2.Response.
 */
interface ZFEApiService {

    @retrofit2.http.GET
    suspend fun fetchTransactions(
        @Url url: String,
        @retrofit2.http.QueryMap params: HashMap<String, String>
    ): retrofit2.Response<ZFEDashboardTransactionsData>

    @retrofit2.http.POST
    suspend fun fetchDashboardPage(
        @Url url: String,
        @retrofit2.http.Body body: HashMap<String, String>
    ): retrofit2.Response<ZFEDashboardPageData>

    @retrofit2.http.POST
    suspend fun fetchOnboardingPage(
        @Url url: String,
        @retrofit2.http.Body body: HashMap<String, String>
    ): retrofit2.Response<ZFEOnboardingPageData>
}
