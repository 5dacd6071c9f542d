package com.application.zomato.zfe

import java.util.HashMap

import retrofit2.http.y

/**
 * Each call takes a full url and a string map, suspends, and returns its data wrapped in
 * retrofit2.s.
 */
interface ZFEApiService {

    @retrofit2.http.f_2
    suspend fun fetchTransactions(
        @y url: String,
        @retrofit2.http.u params: HashMap<String, String>
    ): retrofit2.s<ZFEDashboardTransactionsData>

    @retrofit2.http.o
    suspend fun fetchDashboardPage(
        @y url: String,
        @retrofit2.http.a_2 body: HashMap<String, String>
    ): retrofit2.s<ZFEDashboardPageData>

    @retrofit2.http.o
    suspend fun fetchOnboardingPage(
        @y url: String,
        @retrofit2.http.a_2 body: HashMap<String, String>
    ): retrofit2.s<ZFEOnboardingPageData>
}
