package com.zomato.ui.atomiclib.uitracking

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The tracking rows a UI element sends when it is seen or acted on.
 */
data class UiTrackingData(
    @Expose
    @SerializedName("tracking_data")
    val trackingDataList: List<TrackingData>? = null
)
