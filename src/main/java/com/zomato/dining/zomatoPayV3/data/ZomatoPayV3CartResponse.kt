package com.zomato.dining.zomatoPayV3.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.snippets.SnippetResponseData

/**
 * The pay-bill page: its toolbar and header titles, its snippets, the snippet kept above the list
 * and the pay button.
 */
data class ZomatoPayV3CartResponse(
    @Expose
    @SerializedName("status")
    val status: String? = null,
    @Expose
    @SerializedName("toolbar_title")
    val toolbarTitle: TextData? = null,
    @Expose
    @SerializedName("header_title")
    val headerTitle: TextData? = null,
    @Expose
    @SerializedName("results")
    val results: List<SnippetResponseData>? = null,
    @Expose
    @SerializedName("top_sticky_snippet")
    val topStickySnippet: SnippetResponseData? = null,
    @Expose
    @SerializedName("bottom_button")
    val bottomButton: ButtonData? = null,
)
