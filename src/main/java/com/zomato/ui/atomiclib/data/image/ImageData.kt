/*
 * Models a server image read by Gson: where it loads from, its size (aspect ratio, height, width),
 * corner radius, background and border, an optional Lottie animation and a tap action. Every field
 * is nullable, so a missing key leaves it null.
 */
package com.zomato.ui.atomiclib.data.image

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.BorderData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

/**
 * Open, so subclasses can add fields; ZImageData wraps an instance with client-side placeholder,
 * size and scale settings.
 */
open class ImageData(
    @Expose
    @SerializedName("url")
    var url: String? = null,
    @Expose
    @SerializedName("aspect_ratio")
    var aspectRatio: Float? = null,
    @Expose
    @SerializedName("height")
    var height: Int? = null,
    @Expose
    @SerializedName("animation_data")
    var animationData: AnimationData? = null,
    @Expose
    @SerializedName("click_action")
    var clickAction: ActionItemData? = null,
    @Expose
    @SerializedName("corner_radius")
    var cornerRadius: Float? = null,
    @Expose
    @SerializedName("width")
    var width: Int? = null,
    @Expose
    @SerializedName("type")
    var type: String? = null,
    @Expose
    @SerializedName("bg_color")
    var bgColor: ColorData? = null,
    @Expose
    @SerializedName("border")
    var border: BorderData? = null,
) : BaseTrackingData(), Serializable
