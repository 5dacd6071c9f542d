/*
 * Gson-mapped model of one search suggestion with its nested row types. Each field is read only
 * under its SerializedName key and marked with Expose, and a key absent from the JSON leaves its
 * field null. All three types are Serializable, so a suggestion can be put in a Bundle or Intent
 * extra. AutoSuggestGenericViewHolder reads the texts and the right button, MultilineHolder reads
 * multilineButtons, and RecommendedSearchHolder is given recommendedSearches.
 */
package com.zomato.android.zcommons.search.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

/**
 * One search suggestion: its texts, its right button and actions, the recent search it stands for
 * and its tracking entries.
 */
data class AutoSuggestData(
    @Expose
    @SerializedName("click_action")
    val clickAction: ActionItemData? = null,
    @Expose
    @SerializedName("sub_text")
    val subText: TextData? = null,
    @Expose
    @SerializedName("right_button")
    val rightButton: ButtonData? = null,
    @Expose
    @SerializedName("secondary_click_actions")
    val secondaryClickActions: List<ActionItemData>? = null,
    @Expose
    @SerializedName("recent_search_data")
    val recentSearchData: BaseTrackingData? = null,
    @Expose
    @SerializedName("tracking_data")
    val trackingData: BaseTrackingData? = null,
    @Expose
    @SerializedName("recommended_searches")
    val recommendedSearches: List<RecommendedSearchDataItem>? = null,
    @Expose
    @SerializedName("multiline_buttons")
    val multilineButtons: List<MultilineActionButton>? = null
) : Serializable {

    /**
     * One recommended search; RecommendedSearchHolder shows its text in a TextView and dispatches
     * a tap on it under kind 15.
     */
    data class RecommendedSearchDataItem(
        @Expose
        @SerializedName("text")
        val text: TextData? = null,
        @Expose
        @SerializedName("click_action")
        val clickAction: ActionItemData? = null,
        @Expose
        @SerializedName("recent_search_data")
        val recentSearchData: BaseTrackingData? = null
    ) : Serializable

    /**
     * A plain class rather than a data class, and a BaseTrackingData subtype; MultilineHolder
     * turns each one into a text-type ZButton.
     */
    class MultilineActionButton(
        @Expose
        @SerializedName("text")
        val text: TextData? = null,
        @Expose
        @SerializedName("click_action")
        val clickAction: ActionItemData? = null
    ) : BaseTrackingData(), Serializable
}
