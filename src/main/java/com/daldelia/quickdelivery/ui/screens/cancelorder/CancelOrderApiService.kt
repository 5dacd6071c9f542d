package com.daldelia.quickdelivery.ui.screens.cancelorder

import retrofit2.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path

interface CancelOrderApiService {

    /**
     * Cancels the order with the given form fields; the Response carries both success and error.
     */
    @FormUrlEncoded
    @POST("v2/order/{order_id}/cancel")
    suspend fun cancelOrder(@Path("order_id") orderId: String, @FieldMap params: Map<String, String>): Response<Any>
}
