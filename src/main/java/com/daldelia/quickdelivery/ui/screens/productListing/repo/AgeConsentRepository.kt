package com.daldelia.quickdelivery.ui.screens.productListing.repo

import com.daldelia.quickdelivery.service.api.QuickDeliveryApiService
import com.zomato.commons.network.retrofit.RetrofitHelper

/**
 * Holds the quick delivery service that its screen's view model loads through.
 */
class AgeConsentRepository {

    val apiService: QuickDeliveryApiService =
        RetrofitHelper.createService(QuickDeliveryApiService::class.java, NETWORK_TAG)

    companion object {
        const val NETWORK_TAG = "quick_delivery"
    }
}
