package com.zomato.ui.lib.snippets

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.snippets.SnippetConfig
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import java.io.Serializable

/**
 * One snippet of an API response: its layout config and its raw snippet data.
 */
data class SnippetResponseData(
    @SerializedName("layout_config")
    @Expose
    val layoutData: LayoutConfigData? = null,
    @SerializedName("snippet_data")
    @Expose
    val snippetData: Any? = null,
    @SerializedName("snippet_config")
    @Expose
    val snippetConfig: SnippetConfig? = null
) : Serializable
