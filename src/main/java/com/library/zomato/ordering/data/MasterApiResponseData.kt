/*
 * Gson maps the restaurant page's master response into this class. Most parts are kept as raw
 * JsonObject trees rather than typed models. Only the tabs are typed, and even there each tab's
 * content stays a JsonElement, so callers parse the parts they need themselves.
 */
package com.library.zomato.ordering.data

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The restaurant page's master response: its tabs, navigation header and the page-level configs.
 */
data class MasterApiResponseData(
    @Expose
    @SerializedName("tabs_metadata")
    val tabsMetadata: TabsMetadata? = null,
    @Expose
    @SerializedName("navigation_header")
    val navigationHeader: JsonObject? = null,
    @Expose
    @SerializedName("orp_config")
    private val orpConfig: JsonObject? = null,
    @Expose
    @SerializedName("page_header")
    private val pageHeaderData: JsonObject? = null,
    @Expose
    @SerializedName("navigation_actions")
    private val navigationActions: List<JsonObject>? = null,
    @Expose
    @SerializedName("res_metadata")
    private val resMetadata: JsonObject? = null
) {

    /**
     * The four configs are private constructor properties read through these getters. Each returns
     * null when its key is absent from the response.
     */
    fun getOrpConfig(): JsonObject? = orpConfig

    fun getPageHeaderData(): JsonObject? = pageHeaderData

    fun getNavigationActions(): List<JsonObject>? = navigationActions

    fun getResMetadata(): JsonObject? = resMetadata

    data class TabsMetadata(
        @Expose
        @SerializedName("tabs")
        val tabs: List<TabMetadata>? = null
    )

    /**
     * isSelected is nullable: a tab whose response omits the flag gives null, not false, so
     * callers must decide how to treat it.
     */
    data class TabMetadata(
        @Expose
        @SerializedName("is_selected")
        val isSelected: Boolean? = null,
        @Expose
        @SerializedName("tab_data")
        val tabData: JsonElement? = null
    )
}
