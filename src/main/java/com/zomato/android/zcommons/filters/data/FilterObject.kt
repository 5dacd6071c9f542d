/*
 * Gson models of filters: a container with a title, labels, items and a model id, and the items it
 * holds.
 */
package com.zomato.android.zcommons.filters.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * Filter models: a container of filter items, such as the ticks of a range bar.
 */
class FilterObject : Serializable {

    data class FilterContainer(
        @Expose
        @SerializedName("title")
        val textData: TextData? = null,
        @Expose
        @SerializedName("top_label")
        val topLabel: String? = null,
        @Expose
        @SerializedName("bottom_label")
        val bottomLabel: String? = null,
        @Expose
        @SerializedName("items")
        val filterItemList: List<FilterItem>? = null,
        @Expose
        @SerializedName("model_id")
        val modelID: String? = null
    ) : Serializable

    /**
     * isApplied is the only var and reads false when absent; FilterUtils.applyFilters sets it
     * false on removed items and then true on selected ones, so an item in both lists ends up
     * applied.
     */
    data class FilterItem(
        @Expose
        @SerializedName("title")
        val textData: TextData? = null,
        @Expose
        @SerializedName("active_color")
        val activeColorData: ColorData? = null,
        @Expose
        @SerializedName("is_applied")
        var isApplied: Boolean = false
    ) : Serializable
}
