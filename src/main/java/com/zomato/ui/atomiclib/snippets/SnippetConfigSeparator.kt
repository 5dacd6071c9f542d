package com.zomato.ui.atomiclib.snippets

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import java.io.Serializable

/**
 * The separators drawn above and below a snippet.
 */
data class SnippetConfig(
    @Expose
    @SerializedName("top_separator")
    val topSeparator: SnippetConfigSeparator? = null,
    @Expose
    @SerializedName("bottom_separator")
    val bottomSeparator: SnippetConfigSeparator? = null,
) : Serializable

/**
 * A separator: its colour and its kind ("line" for a thin line, else a thick band).
 */
data class SnippetConfigSeparator(
    @Expose
    @SerializedName("color")
    val colorData: ColorData? = null,
    @Expose
    @SerializedName("type")
    val snippetConfigSeparatorType: SnippetConfigSeparatorType? = null,
) : Serializable

data class SnippetConfigSeparatorType(
    @Expose
    @SerializedName("type")
    val type: String? = null,
) : Serializable
