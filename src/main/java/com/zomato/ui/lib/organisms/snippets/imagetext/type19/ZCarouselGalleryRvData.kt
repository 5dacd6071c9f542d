package com.zomato.ui.lib.organisms.snippets.imagetext.type19

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * A carousel gallery: its images, its width to height ratio and the action of a tap on it.
 */
data class ZCarouselGalleryRvData(
    @Expose
    @SerializedName("items")
    val items: List<ZCarouselGalleryRvDataItem>? = null,
    @Expose
    @SerializedName("aspect_ratio")
    val aspectRatio: Float? = null,
    @Expose
    @SerializedName("click_action")
    val clickAction: ActionItemData? = null
) : UniversalRvData, Serializable
