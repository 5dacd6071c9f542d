package com.zomato.ui.lib.organisms.snippets.imagetext.v2type57

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItemData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1Data
import java.io.Serializable

/**
 * A card with an image, or a carousel of media, under its title, subtitle, rating and tag.
 */
data class V2ImageTextSnippetDataType57(
    @Expose
    @SerializedName("title")
    val title: TextData? = null,
    @Expose
    @SerializedName("subtitle")
    val subtitle: TextData? = null,
    @Expose
    @SerializedName("image")
    val imageData: ImageData? = null,
    @Expose
    @SerializedName("media_carousel")
    val mediaCarousel: List<MediaSnippetType1Data>? = null,
    @Expose
    @SerializedName("rating")
    val ratingData: RatingSnippetItemData? = null,
    @Expose
    @SerializedName("top_left_tag")
    val topLeftTag: TagData? = null,
    @Expose
    @SerializedName("click_action")
    val clickAction: ActionItemData? = null,
    @Expose
    @SerializedName("secondary_click_action")
    val secondaryClickAction: ActionItemData? = null
) : UniversalRvData, Serializable
