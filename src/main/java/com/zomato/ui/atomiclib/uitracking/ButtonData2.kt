package com.zomato.ui.atomiclib.uitracking

/**
 * Data that can be tracked on click: its tracking entries and whether click tracking is off.
 */
interface ButtonData2 {
    val trackingDataList: List<TrackingData>?

    fun disableClickTracking(): Boolean
}
