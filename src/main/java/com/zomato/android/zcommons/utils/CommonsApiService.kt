/*
 * Declares Retrofit calls that each take their endpoint from the @Url argument and return an
 * untyped Call, differing only in payload: a map serialized as the body, a raw RequestBody, query
 * parameters, or a form body.
 */
package com.zomato.android.zcommons.utils

import okhttp3.FormBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url
import java.util.HashMap

interface CommonsApiService {

    @POST
    fun postJsonBody(@Url url: String, @Body data: HashMap<String, Any?>): Call<Any>

    @POST
    fun postRawBody(@Url url: String, @Body requestBody: RequestBody): Call<Any>

    @GET
    fun getQueryMap(@Url url: String, @QueryMap queryMap: Map<String, String?>): Call<Any>

    @POST
    fun postFormBody(@Url url: String, @Body body: FormBody): Call<Any>
}
