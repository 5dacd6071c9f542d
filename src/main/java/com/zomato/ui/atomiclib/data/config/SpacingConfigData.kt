package com.zomato.ui.atomiclib.data.config

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The spacing around a snippet, one value per side.
 */
data class SpacingConfigData(
    @Expose
    @SerializedName("top")
    val top: Int? = null,
    @Expose
    @SerializedName("bottom")
    val bottom: Int? = null,
    @Expose
    @SerializedName("left")
    val left: Int? = null,
    @Expose
    @SerializedName("right")
    val right: Int? = null,
) : Serializable
