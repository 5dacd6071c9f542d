package com.library.zomato.ordering.menucart.repo

import com.library.zomato.ordering.data.ZMenu
import java.util.HashMap
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The menu endpoint: takes the restaurant's parameters as a string map.
 */
interface MenuApiService {

    @POST("order/menu")
    suspend fun fetchMenu(@Body body: HashMap<String, String>): Response<ZMenu>
}
