package com.zomato.reviewsFeed.obp

import com.zomato.restaurantkit.newRestaurant.v14respage.respage.models.NewRestaurant
import java.util.HashMap
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The restaurant page endpoint: takes the restaurant's id and answers its sections.
 */
interface ObpApiService {

    @POST("restaurant/obp")
    suspend fun fetchRestaurant(@Body body: HashMap<String, String>): Response<NewRestaurant>
}
