package com.zomato.ui.atomiclib.utils.rv.data

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData

/**
 * The paging indicator of a pager: its type and place, and the colours of its dots.
 */
data class PagingConfig(
    @SerializedName("indicator_type")
    val indicatorType: String? = null,
    @SerializedName("indicator_position")
    val indicatorPosition: String? = null,
    @SerializedName("max_indicator_visible_count")
    val maxIndicatorVisibleCount: Int? = null,
    @SerializedName("selected_color")
    val selectedColor: ColorData? = null,
    @SerializedName("unselected_color")
    val unSelectedColor: ColorData? = null,
    @SerializedName("selected_state_border_color")
    val selectedStateBorderColor: ColorData? = null
)
