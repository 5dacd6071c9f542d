package com.library.zomato.ordering.newRestaurant.repository

import com.library.zomato.ordering.data.GroupOrderResponse
import java.util.HashMap
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The group order endpoint: takes the group order's parameters as a string map.
 */
interface GroupOrderApiService {

    @POST("order/group_order")
    suspend fun fetchGroupOrder(@Body body: HashMap<String, String>): Response<GroupOrderResponse>
}
