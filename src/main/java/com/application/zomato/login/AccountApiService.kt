package com.application.zomato.login

import com.zomato.loginkit.model.LoginDetails
import java.util.HashMap
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The account: the sign-in, which issues the user and its tokens, and the signed-in user's profile
 * changes.
 */
interface AccountApiService {

    @POST("auth/login")
    suspend fun login(@Body body: HashMap<String, String>): Response<LoginDetails>

    @POST("user/edit_profile")
    suspend fun editProfile(@Body body: HashMap<String, String>): Response<Unit>
}
