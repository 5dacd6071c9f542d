package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * delay is in seconds; visibleViewPercentagePostScroll is the part of the item left visible (0 to 1).
 */
data class ScrollToItemActionData(
    @Expose
    @SerializedName("id")
    val id: String? = null,
    @Expose
    @SerializedName("delay")
    val delay: Float? = null,
    @Expose
    @SerializedName("visible_view_percentage_post_scroll")
    val visibleViewPercentagePostScroll: Float? = null,
) : Serializable
