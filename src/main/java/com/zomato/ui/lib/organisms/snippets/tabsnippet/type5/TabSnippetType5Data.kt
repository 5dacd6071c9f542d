/*
 * Parsed type 5 tab rail settings: configs for the main and sub tab rows, and isNonSticky, which
 * is false unless the JSON sets it.
 */
package com.zomato.ui.lib.organisms.snippets.tabsnippet.type5

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A type 5 tab snippet.
 */
class TabSnippetType5Data(
    @Expose
    @SerializedName("tab_config")
    val tabConfig: TabConfig? = null,
    @Expose
    @SerializedName("sub_tab_config")
    val subTabConfig: TabConfig? = null,
    @Expose
    @SerializedName("is_non_sticky")
    val isNonSticky: Boolean = false
) : Serializable {

    /**
     * Height of one tab row; null when the key is missing.
     */
    class TabConfig(
        @Expose
        @SerializedName("tab_height")
        val tabHeight: Int? = null
    ) : Serializable
}
