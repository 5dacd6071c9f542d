package com.daldelia.quickdelivery.ui.screens.cancelorder

import com.zomato.commons.network.retrofit.RetrofitHelper

/**
 * Holds the cancel-order service, built on the quick delivery network client.
 */
class CancelOrderRepository {

    val apiService: CancelOrderApiService =
        RetrofitHelper.createService(CancelOrderApiService::class.java, NETWORK_TAG)

    companion object {
        const val NETWORK_TAG = "quick_delivery"
    }
}
