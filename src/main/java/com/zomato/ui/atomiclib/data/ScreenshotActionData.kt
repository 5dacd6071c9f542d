package com.zomato.ui.atomiclib.data

import android.view.View
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.uitracking.TrackingData
import java.io.Serializable
import java.lang.ref.WeakReference

/**
 * Takes a screenshot of [view] and, with shouldShare, shares it with [message]; the failure action
 * runs when the view can't be captured. The view is attached by the screen, not parsed.
 */
data class ScreenshotActionData(
    @Expose
    @SerializedName("should_share")
    val shouldShare: Boolean = false,
    @Expose
    @SerializedName("message")
    val message: String? = null,
    @Expose
    @SerializedName("failure_action")
    val failureActionItemData: ActionItemData? = null,
    @Expose
    @SerializedName("tracking_data")
    val trackingDataList: List<TrackingData>? = null,
    @Transient
    var view: WeakReference<View>? = null,
) : Serializable
