/*
 * Fetches one listing page over HTTP and publishes it as a Resource. loadListing posts a loading
 * value, runs a blocking OkHttp GET on the IO dispatcher, and parses the body with Gson. Back on
 * the main thread it sets the bottom colour and container before the success value, or posts an
 * error. Only one load runs at a time, and the url is fixed by the Factory.
 */
package com.zomato.android.zcommons.genericlisting.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.zomato.android.zcommons.genericlisting.data.BottomButtonContainer
import com.zomato.android.zcommons.genericlisting.data.GenericListingResponse
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.data.ColorData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Loads a generic listing page from its url and holds the page and its bottom bar colour.
 */
open class GenericListingViewModel(
    private val url: String?,
    private val client: OkHttpClient = OkHttpClient(),
    private val gson: Gson = Gson()
) : ViewModel() {

    private val listing = MutableLiveData<Resource<GenericListingResponse>>()
    val listingLD: LiveData<Resource<GenericListingResponse>> = listing

    private val bottomContainerBgColor = MutableLiveData<ColorData?>()
    /**
     * This is public and mutable, so code outside the view model can also set it.
     */
    val bottomContainerLD = MutableLiveData<BottomButtonContainer?>()

    private var loadJob: Job? = null

    fun getBottomContainerBgColor(): LiveData<ColorData?> = bottomContainerBgColor

    /**
     * Starts a fresh load, cancelling one still running.
     */
    fun loadListing() {
        // Cancelling the job makes its withContext throw on return, so an older result is not
        // posted after a newer load starts.
        loadJob?.cancel()
        // The previous page is carried into the loading value, so the screen keeps its title and
        // rows while it reloads.
        listing.value = Resource.loading(listing.value?.data)
        val pageUrl = url
        // A null or blank url fails at once, without a request, and replaces the loading value.
        if (pageUrl.isNullOrBlank()) {
            listing.value = Resource.error(message = "No listing url")
            return
        }
        loadJob = viewModelScope.launch {
            // execute blocks the thread, so the call runs on the IO dispatcher.
            val result = withContext(Dispatchers.IO) {
                // Network, HTTP and parse failures all become a failed Result; a 404 reply, for
                // example, ends as the error message "HTTP 404".
                runCatching {
                    // use closes the response, and with it the body, on every path.
                    client.newCall(Request.Builder().url(pageUrl).build()).execute().use { response ->
                        if (!response.isSuccessful) error("HTTP ${response.code}")
                        // Gson returns null for a null body, so an empty response ends as a
                        // success with a null page.
                        gson.fromJson(response.body?.string(), GenericListingResponse::class.java)
                    }
                }
            }
            // viewModelScope resumes on the main thread, so values are set directly, with the
            // bottom data set before the listing.
            result.onSuccess { page ->
                bottomContainerBgColor.value = page?.bottomContainer?.bgColor
                bottomContainerLD.value = page?.bottomContainer
                listing.value = Resource.success(page)
            }.onFailure {
                listing.value = Resource.error(message = it.message)
            }
        }
    }

    /**
     * create ignores modelClass and always builds GenericListingViewModel with the default client
     * and Gson.
     */
    class Factory(private val url: String?) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = GenericListingViewModel(url) as T
    }
}
