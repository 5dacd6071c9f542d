package com.zomato.dining.sneakpeek

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * A restaurant's sneak peek: an image with a title, the tag under it and where a tap leads.
 */
data class SneakPeakData(
    @SerializedName("title")
    @Expose
    val title: TextData? = null,
    @SerializedName("image")
    @Expose
    val image: ImageData? = null,
    @SerializedName("bottom_tag")
    @Expose
    val bottomTagData: TagData? = null,
    @SerializedName("click_action")
    @Expose
    val clickAction: ActionItemData? = null
) : Serializable

/**
 * What SneakPeakActivity is started with (extra "init_model").
 */
data class SneakPeakInitModel(
    val data: SneakPeakData? = null
) : Serializable
