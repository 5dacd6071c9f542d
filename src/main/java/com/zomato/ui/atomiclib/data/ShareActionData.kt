package com.zomato.ui.atomiclib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.uitracking.TrackingData
import java.io.Serializable

data class ShareActionData(
    @Expose
    @SerializedName("text")
    val text: String? = null,
    @Expose
    @SerializedName("url")
    val url: String? = null,
    @Expose
    @SerializedName("image")
    val image: ImageData? = null,
    @Expose
    @SerializedName("image_url")
    val imageUrl: String? = null,
    @Expose
    @SerializedName("should_skip_image_crop")
    val shouldSkipImageCrop: Boolean? = null,
    @Expose
    @SerializedName("tracking_data")
    val trackingData: List<TrackingData>? = null,
) : Serializable
