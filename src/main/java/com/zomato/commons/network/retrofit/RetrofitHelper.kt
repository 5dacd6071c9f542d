package com.zomato.commons.network.retrofit

import com.application.zomato.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.BaseGsonParser
import com.zomato.commons.network.OkHttpClientProvider
import com.zomato.commons.network.utils.AdapterFactoryTypes
import java.util.concurrent.ConcurrentHashMap
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * One Retrofit for each network tag, on the app's API base url and the tag's client.
 */
object RetrofitHelper {

    private val instances = ConcurrentHashMap<String, Retrofit>()

    @JvmStatic
    fun <T> createService(service: Class<T>, tag: String): T = getInstance(tag).create(service)

    /**
     * Drops the tag's Retrofit, so that the next service is built on a fresh client.
     */
    @JvmStatic
    fun resetInstance(tag: String) {
        instances.remove(tag)
    }

    private fun getInstance(tag: String): Retrofit = instances.getOrPut(tag) {
        Retrofit.Builder()
            .baseUrl(ResourceUtils.getString(R.string.api_base_url))
            .client(OkHttpClientProvider.createClient(tag, emptyList()))
            .addConverterFactory(GsonConverterFactory.create(BaseGsonParser.getGson(AdapterFactoryTypes.APP, tag)))
            .build()
    }
}
