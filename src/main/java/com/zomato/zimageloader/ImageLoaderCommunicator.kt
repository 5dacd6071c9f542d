package com.zomato.zimageloader

import okhttp3.OkHttpClient

/**
 * What the image loader asks of the app: the client its downloads go through and the check of
 * each downloaded image's size.
 */
interface ImageLoaderCommunicator {

    fun createHttpClient(): OkHttpClient

    fun checkImageSize(sizeInBytes: Long, url: String)
}
