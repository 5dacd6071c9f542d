/*
 * Fetches one review's feedback JSON through Retrofit and publishes it on feedbackLD. fetchData
 * first sets a loading state, then launches the call in the given scope and replaces that state
 * with success or error. The scope must run on the main thread, because a LiveData value may only
 * be assigned there.
 */
package com.zomato.reviewsFeed.feedback.repo

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.zomato.commons.network.Resource
import com.zomato.commons.network.retrofit.RetrofitHelper
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Loads the feedback page of [reviewId], posting each state of the load to [feedbackLD].
 */
class FeedbackRepository(
    private val reviewId: String?,
    private val scope: CoroutineScope,
    private val service: FeedbackApiService = RetrofitHelper.createService(FeedbackApiService::class.java, "feedback")
) {

    interface FeedbackApiService {
        @GET("reviews/feedback")
        suspend fun fetchFeedback(@Query("review_id") reviewId: String?): Response<JsonObject>
    }

    val feedbackLD = MutableLiveData<Resource<JsonObject>>()

    fun fetchData() {
        feedbackLD.value = Resource.loading(null)
        scope.launch {
            feedbackLD.value = try {
                val response = service.fetchFeedback(reviewId)
                // With a Response return type, HTTP error codes arrive here instead of as
                // exceptions. A successful call with no body gives success with null data.
                if (response.isSuccessful) Resource.success(response.body()) else Resource.error(null, response.message())
            } catch (e: IOException) {
                // Only IOException is caught; any other failure leaves the coroutine and
                // feedbackLD stays at loading.
                Resource.error(null, e.message)
            }
        }
    }
}
