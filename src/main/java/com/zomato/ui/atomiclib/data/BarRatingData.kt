package com.zomato.ui.atomiclib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData

/**
 * A rating shown as a bar of stars, with a star border colour and optional backgrounds and
 * borders for the stars' container and for the whole rating.
 */
open class BarRatingData(
    value: Double? = null,
    tagText: TextData? = null,
    subtitle: TextData? = null,
    shouldUnderline: Boolean? = null,
    tagColorData: ColorData? = null,
    starColor: ColorData? = null,
    defaultColor: ColorData? = null,
    starUnfilledColor: ColorData? = null,
    tagSize: String? = null,
    @Expose
    @SerializedName("border_color")
    val borderColor: ColorData? = null,
    @Expose
    @SerializedName("container_border_color")
    val containerBorderColor: ColorData? = null,
    @Expose
    @SerializedName("container_bg_color")
    val containerBackgroundColor: ColorData? = null,
    @Expose
    @SerializedName("outer_container_border_color")
    val outerContainerBorderColor: ColorData? = null,
    @Expose
    @SerializedName("outer_container_bg_color")
    val outerContainerBackgroundColor: ColorData? = null,
) : RatingData(
    value, tagText, subtitle, shouldUnderline, tagColorData, starColor, defaultColor, starUnfilledColor, tagSize
)
