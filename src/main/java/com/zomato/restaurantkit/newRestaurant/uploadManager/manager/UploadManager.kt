package com.zomato.restaurantkit.newRestaurant.uploadManager.manager

/**
 * Keeps the photo uploads queued for each restaurant.
 */
class UploadManager private constructor() {

    /** One photo to upload to a restaurant, with the review it belongs to (0 none) and its album (-1 none). */
    data class UploadObject(val photoPath: String, val resId: Int, val resName: String?, val reviewId: Int, val albumId: Int)

    val queue = mutableListOf<UploadObject>()

    fun uploadPhotos(resId: Int, resName: String?, caption: String, uploads: List<UploadObject>) {
        queue += uploads.filter { it.resId == resId }
    }

    companion object {
        private val instance = UploadManager()

        fun getInstance(): UploadManager = instance

        /** Null when there are no photos. */
        fun createUploadObjects(photos: List<String>, resId: Int, resName: String?, reviewId: Int, albumId: Int): List<UploadObject>? =
            photos.map { UploadObject(it, resId, resName, reviewId, albumId) }.ifEmpty { null }
    }
}
