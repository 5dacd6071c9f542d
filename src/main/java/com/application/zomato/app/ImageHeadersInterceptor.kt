/*
 * Adds image headers to every request that passes through this OkHttp interceptor.
 */
package com.application.zomato.app

import com.zomato.commons.helpers.ResourceUtils
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Asks for webp images sized for the screen's density.
 */
class ImageHeadersInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // header() replaces any earlier value for the same name. A density of 2.625 is sent as
        // "2.625".
        val request = chain.request().newBuilder()
            .header("Accept", "image/webp")
            .header("X-Device-Pixel-Ratio", ResourceUtils.getDisplayMetrics().density.toString())
            .build()
        return chain.proceed(request)
    }
}
