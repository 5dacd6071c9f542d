package com.zomato.library.locations.search.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.library.locations.search.recyclerview.data.LocationItemData
import java.io.Serializable

/**
 * One answer of the location search: the places found and how many there are.
 */
data class LocationSearchResult(
    @Expose @SerializedName("results") val results: List<LocationItemData>? = null,
    @Expose @SerializedName("result_count") val resultCount: Int? = null
) : Serializable
