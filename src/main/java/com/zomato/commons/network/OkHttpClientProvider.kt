package com.zomato.commons.network

import java.util.concurrent.TimeUnit
import okhttp3.CookieJar
import okhttp3.Interceptor
import okhttp3.OkHttpClient

/**
 * Builds the network kit's clients: the given interceptors, then the communicator's headers on
 * every request, its cookie jar, and a perf trace around each call.
 */
object OkHttpClientProvider {

    private const val TIMEOUT_SECONDS = 30L

    @JvmStatic
    fun createClient(tag: String, interceptors: List<Interceptor>): OkHttpClient {
        val communicator = NetworkConfigHolder.networkCommunicator
        val builder = OkHttpClient.Builder()
            .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .cookieJar(communicator?.createCookieJar() ?: CookieJar.NO_COOKIES)
        interceptors.forEach { builder.addInterceptor(it) }
        builder.addInterceptor(Interceptor { chain ->
            val request = chain.request()
            val current = NetworkConfigHolder.networkCommunicator ?: return@Interceptor chain.proceed(request)
            val withHeaders = request.newBuilder().apply {
                current.buildHeaders().forEach { (name, value) ->
                    // A header that an earlier interceptor set is kept.
                    if (request.header(name) == null) header(name, value)
                }
                header(HEADER_CLIENT_TAG, tag)
            }.build()
            current.startPerfTrace(withHeaders)
            val response = chain.proceed(withHeaders)
            current.endPerfTrace(withHeaders, response)
            response
        })
        return builder.build()
    }

    private const val HEADER_CLIENT_TAG = "X-Client-Tag"
}
