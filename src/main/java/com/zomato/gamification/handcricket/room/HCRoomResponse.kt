package com.zomato.gamification.handcricket.room

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.android.zcommons.faq.models.GenericFaqResponse
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * A hand cricket room page: its toolbar, lobby header, bottom image, background and the action to
 * run once it loads.
 */
data class HCRoomResponse(
    @Expose @SerializedName("toolbar") val toolbarData: GenericFaqResponse.ToolbarData? = null,
    @Expose @SerializedName("header") val headerData: HeaderData? = null,
    @Expose @SerializedName("bottom_image") val bottomImage: ImageData? = null,
    @Expose @SerializedName("page_load_action") val pageLoadAction: ActionItemData? = null,
    @Expose @SerializedName("bg_gradient") val bgGradient: GradientColorData? = null
) : Serializable {

    /** The lobby's header: title, subtitle and image. */
    data class HeaderData(
        @Expose @SerializedName("title") val title: TextData? = null,
        @Expose @SerializedName("subtitle") val subtitle: TextData? = null,
        @Expose @SerializedName("image") val image: ImageData? = null
    ) : Serializable
}
