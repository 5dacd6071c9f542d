package com.zomato.ui.lib.organisms.snippets.rescards.v2type8

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * A type 8 restaurant card: its title, click action and the bottom-right image that opens its
 * stories.
 */
data class V2RestaurantCardDataType8(
    @Expose
    @SerializedName("title")
    val title: TextData? = null,
    @Expose
    @SerializedName("click_action")
    val clickAction: ActionItemData? = null,
    @Expose
    @SerializedName("bottom_right_image")
    val bottomRightImage: ImageData = ImageData(),
    @Expose
    @SerializedName("action_button")
    val actionButton: ButtonData? = null
) : Serializable
