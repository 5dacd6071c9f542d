package com.zomato.ui.lib.organisms.snippets.tabsnippet.base

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * A rail of tabs; each tab type's data extends it.
 */
open class BaseTabSnippet(
    @Expose
    @SerializedName("tab_id")
    val tabId: String? = null,
    @Expose
    @SerializedName("config")
    val tabConfig: TabConfig? = null,
    @Expose
    @SerializedName("items")
    val items: List<BaseTabSnippetItem>? = null,
) : UniversalRvData, Serializable {

    /**
     * With reloadDataBelowTabRail set, a tab change replaces the snippets below the rail.
     */
    data class TabConfig(
        @Expose
        @SerializedName("id")
        val id: String? = null,
        @Expose
        @SerializedName("reload_data_below_tab_rail")
        val reloadDataBelowTabRail: Boolean? = null,
    ) : Serializable
}
