/*
 * Gson model for a 360 view's payload: a nullable list of hotspots and a nullable list of results.
 * It is Serializable so it can travel as an Intent extra.
 */
package com.zomato.dining.dining360.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Dining360Data(
    @SerializedName("hotspots")
    @Expose
    val hotspots: List<Dining360HotspotData>? = null,
    @SerializedName("results")
    @Expose
    val results: List<Dining360ResultData>? = null
) : Serializable
