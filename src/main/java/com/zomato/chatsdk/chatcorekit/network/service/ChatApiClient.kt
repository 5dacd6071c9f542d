package com.zomato.chatsdk.chatcorekit.network.service

import android.content.Context
import com.application.zomato.R
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Builds the chat API's Retrofit services against the app's api_base_url.
 *
 * The repositories put ApiConfig.urlPrefix before each path themselves (unless it is "" or
 * "builder"), so the base URL is api_base_url alone and the prefix is joined to it per call.
 */
object ChatApiClient {

    @Volatile
    private var retrofit: Retrofit? = null

    fun baseUrl(context: Context): String =
        context.getString(R.string.api_base_url).trimEnd('/') + "/"

    private fun retrofit(context: Context): Retrofit =
        retrofit ?: synchronized(this) {
            retrofit ?: Retrofit.Builder()
                .baseUrl(baseUrl(context))
                .client(
                    OkHttpClient.Builder()
                        .connectTimeout(15, TimeUnit.SECONDS)
                        .readTimeout(30, TimeUnit.SECONDS)
                        .build()
                )
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .also { retrofit = it }
        }

    fun chatNormalClientService(context: Context): ChatNormalClientService =
        retrofit(context).create(ChatNormalClientService::class.java)

    fun locationService(context: Context): LocationService =
        retrofit(context).create(LocationService::class.java)
}
