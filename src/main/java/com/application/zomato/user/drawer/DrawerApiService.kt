package com.application.zomato.user.drawer

import com.application.zomato.tabbed.data.TabbedData
import java.util.HashMap
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The drawer's page: its header and sections for the user that the parameters name.
 */
interface DrawerApiService {

    @POST("user/drawer")
    suspend fun fetchDrawer(@Body body: HashMap<String, String>): Response<TabbedData>
}
