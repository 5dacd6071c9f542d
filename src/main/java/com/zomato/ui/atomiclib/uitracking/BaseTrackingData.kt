/*
 * Holds a server model's tracking entries and its click-tracking switch, both read from JSON
 * through Gson annotations, and implements the tracked-data interface over them.
 */
package com.zomato.ui.atomiclib.uitracking

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Base of every server model that carries tracking entries.
 */
open class BaseTrackingData(
    @Expose
    @SerializedName("tracking_data")
    override var trackingDataList: List<TrackingData>? = null,
    @Expose
    @SerializedName("disable_click_tracking")
    var isClickTrackingDisabled: Boolean? = null,
) : ButtonData, Serializable {

    /**
     * Null counts as enabled: only an explicit true turns click tracking off.
     */
    override fun disableClickTracking(): Boolean = isClickTrackingDisabled == true

    companion object {
        /**
         * Builds an instance with tracking entries only; the switch stays null, so click tracking
         * stays on.
         */
        @JvmStatic
        fun fromTrackingDataList(trackingDataList: List<TrackingData>?): BaseTrackingData =
            BaseTrackingData(trackingDataList = trackingDataList)
    }
}
