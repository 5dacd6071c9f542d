package com.zomato.dining.zGalleryV2.network

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.library.mediakit.photos.photos.snippets.viewholders.PhotoSnippetData
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The gallery's endpoint: takes a restaurant's "res_id" and the "photo_ids" to show.
 */
interface ZGalleryV2ApiService {

    @POST("dining/gallery")
    suspend fun fetchGallery(@Body body: HashMap<String, Any?>): Response<ZGalleryV2Response>
}

/**
 * The photos of a gallery, in the order asked for.
 */
data class ZGalleryV2Response(
    @Expose
    @SerializedName("photos")
    val photos: List<PhotoSnippetData>? = null
)
