package com.library.zomato.ordering.fab

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A hint shown beside the menu button for a while.
 */
data class ToolTipConfigData(
    @Expose
    @SerializedName("text")
    val text: String? = null,
    @Expose
    @SerializedName("duration")
    val durationMs: Long? = null
) : Serializable
