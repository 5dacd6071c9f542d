/*
 * Gson model of the lobby header: its click action, bottom button, background image, gradient and
 * color, each read from its snake_case key and null when absent. It is Serializable so it travels
 * inside HCLobbyResponse through fragment arguments, and HCLobbyFragment only checks bgImage.
 */
package com.zomato.gamification.handcricket.lobby

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import java.io.Serializable

data class HCLobbyHeaderData(
    @SerializedName("click_action")
    @Expose
    val clickAction: ActionItemData? = null,
    @SerializedName("bottom_button")
    @Expose
    val bottomButton: ButtonData? = null,
    @SerializedName("bg_image")
    @Expose
    val bgImage: ImageData? = null,
    @SerializedName("gradient_bg")
    @Expose
    val gradientBgData: GradientColorData? = null,
    @SerializedName("bg_color")
    @Expose
    val bgColorData: ColorData? = null
) : Serializable
