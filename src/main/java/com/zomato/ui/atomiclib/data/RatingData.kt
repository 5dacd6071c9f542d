package com.zomato.ui.atomiclib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * A star rating from the server: its value out of five, the tag text beside the stars, an
 * optional subtitle, the size tag (see RATING_DIMEN_TYPES) and the star colours.
 */
open class RatingData(
    @Expose
    @SerializedName("value")
    val value: Double? = null,
    @Expose
    @SerializedName("tag_text")
    val tagText: TextData? = null,
    @Expose
    @SerializedName("subtitle")
    val subtitle: TextData? = null,
    @Expose
    @SerializedName("should_underline")
    val shouldUnderline: Boolean? = null,
    @Expose
    @SerializedName("tag_color")
    val tagColorData: ColorData? = null,
    @Expose
    @SerializedName("star_color")
    val starColor: ColorData? = null,
    @Expose
    @SerializedName("default_color")
    val defaultColor: ColorData? = null,
    @Expose
    @SerializedName("star_unfilled_color")
    val starUnfilledColor: ColorData? = null,
    @Expose
    @SerializedName("tag_size")
    val tagSize: String? = null,
) : Serializable
