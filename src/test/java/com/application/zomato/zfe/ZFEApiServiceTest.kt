/*
 * Calls ZFEApiService, built by RetrofitHelper.createService, against ApiServer. The test expects
 * fetchDashboardPage to return a successful response whose body echoes the res_id query value in
 * its header and names it as the key of its single result.
 */
package com.application.zomato.zfe

import com.zomato.commons.network.retrofit.RetrofitHelper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.ApiServer

@RunWith(RobolectricTestRunner::class)
class ZFEApiServiceTest {

    @Test
    fun dashboardPageIsAnsweredByTheApi() = runBlocking {
        ApiServer.start()
        // Every device has an id, which the app's headers send; Robolectric's has none until one is set.
        android.provider.Settings.Secure.putString(org.robolectric.RuntimeEnvironment.getApplication().contentResolver, "android_id", "device-1")
        val service = RetrofitHelper.createService(ZFEApiService::class.java, "Zomato")

        val response = service.fetchDashboardPage("zfe/dashboard", hashMapOf("res_id" to "42"))

        assertTrue(response.isSuccessful)
        val page = response.body()!!
        assertEquals("success", page.status)
        assertEquals("42", page.header?.get("res_id")?.asString)
        assertEquals("res_id", page.results?.single()?.get("key")?.asString)
    }
}
