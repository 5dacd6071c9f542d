package com.zomato.dining.resPageV2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.snippets.SnippetResponseData
import java.io.Serializable

/**
 * One page of the restaurant page: its header snippets, its snippets, its look and its paging.
 */
data class ResPageV2Response(
    @Expose
    @SerializedName("status")
    val status: String? = null,
    @Expose
    @SerializedName("header")
    val header: List<SnippetResponseData>? = null,
    @Expose
    @SerializedName("results")
    val results: List<SnippetResponseData>? = null,
    @Expose
    @SerializedName("page_config")
    val pageConfig: ResPageV2PageUIConfig? = null,
    @Expose
    @SerializedName("has_more")
    val hasMore: Boolean? = null,
    @Expose
    @SerializedName("postback_params")
    val postbackParams: String? = null,
)

/**
 * The page's look; bgColor is the colour behind the whole page.
 */
data class ResPageV2PageUIConfig(
    @Expose
    @SerializedName("bg_color")
    val bgColor: ColorData? = null,
) : Serializable

/**
 * The details of a story collection: the action that opens it.
 */
data class ResPageV2StoryResponse(
    @Expose
    @SerializedName("status")
    val status: String? = null,
    @Expose
    @SerializedName("click_action")
    val clickAction: ActionItemData? = null,
)
