package com.daldelia.quickdelivery.service.api

import com.daldelia.quickdelivery.ui.screens.pdp.VariantsResponse
import java.util.HashMap
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The Retrofit service of the quick delivery API; each screen's repository types its requests on it.
 */
interface QuickDeliveryApiService {

    /** The product page of the body's "product_id": its title and variants. */
    @POST("quick_delivery/pdp")
    suspend fun fetchVariants(@Body body: HashMap<String, String>): Response<VariantsResponse>
}
