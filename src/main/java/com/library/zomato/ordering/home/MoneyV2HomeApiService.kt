/*
 * A Retrofit service with one suspend POST to money/home that sends a string map as the request
 * body, plus the Gson model of its answer.
 */
package com.library.zomato.ordering.home

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.android.zcommons.search.data.LocationHeaderPillData
import com.zomato.ui.lib.data.listing.TextListingData
import com.zomato.ui.lib.organisms.snippets.rescards.v2type3.ResCardV2Type3Data
import java.util.HashMap
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The money home tab's pages: the rows of the page that the parameters name.
 */
interface MoneyV2HomeApiService {

    @POST("money/home")
    suspend fun fetchPage(@Body body: HashMap<String, String>): Response<MoneyV2HomeResponse>
}

data class MoneyV2HomeResponse(
    @Expose
    @SerializedName("status")
    val status: String? = null,
    @Expose
    @SerializedName("results")
    val results: List<TextListingData>? = null,
    @Expose
    @SerializedName("location_header_pill")
    val locationHeaderPill: LocationHeaderPillData? = null,
    @Expose
    @SerializedName("res_cards")
    val resCards: List<ResCardV2Type3Data>? = null
)
