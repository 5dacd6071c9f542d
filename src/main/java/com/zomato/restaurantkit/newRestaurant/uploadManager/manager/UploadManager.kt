package com.zomato.restaurantkit.newRestaurant.uploadManager.manager

import android.net.Uri
import com.zomato.chatsdk.chatcorekit.network.request.MediaFile
import com.zomato.chatsdk.chatcorekit.network.service.ChatApiClient
import com.zomato.chatsdk.chatuikit.init.ChatUiInit
import com.zomato.chatsdk.repositories.shared.MediaUploader
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Uploads the photos of a restaurant through the media upload endpoint.
 */
class UploadManager private constructor() {

    /** One photo to upload to a restaurant, with the review it belongs to (0 none) and its album (-1 none). */
    data class UploadObject(val photoPath: String, val resId: Int, val resName: String?, val reviewId: Int, val albumId: Int)

    private val uploadJob = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.Main + uploadJob)

    /**
     * Uploads each photo of [resId] under the key "res_<resId>_<file name>", then tells [onUploaded]
     * on the main thread whether every one was taken.
     */
    fun uploadPhotos(resId: Int, resName: String?, caption: String, uploads: List<UploadObject>, onUploaded: (Boolean) -> Unit) {
        val files = uploads.filter { it.resId == resId }.map {
            MediaFile("res_${resId}_" + Uri.parse(it.photoPath).lastPathSegment, "image/jpeg").apply { mediaUri = it.photoPath }
        }
        scope.launch {
            val uploaded = try {
                MediaUploader(ChatApiClient.chatNormalClientService(ChatUiInit.application)).upload(uploadJob, this, files)
            } catch (e: IOException) {
                emptyList()
            }
            onUploaded(uploaded.size == files.size)
        }
    }

    companion object {
        private val instance = UploadManager()

        fun getInstance(): UploadManager = instance

        /** Null when there are no photos. */
        fun createUploadObjects(photos: List<String>, resId: Int, resName: String?, reviewId: Int, albumId: Int): List<UploadObject>? =
            photos.map { UploadObject(it, resId, resName, reviewId, albumId) }.ifEmpty { null }
    }
}
