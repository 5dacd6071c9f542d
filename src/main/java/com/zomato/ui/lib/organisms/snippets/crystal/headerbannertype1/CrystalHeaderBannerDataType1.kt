package com.zomato.ui.lib.organisms.snippets.crystal.headerbannertype1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * The order tracking header banner: a title, a right icon, and the banner's own click action.
 */
data class CrystalHeaderBannerDataType1(
    @Expose @SerializedName("title") val title: TextData? = null,
    @Expose @SerializedName("right_icon") val iconData: IconData? = null,
    @Expose @SerializedName("click_action") val actionItemData: ActionItemData? = null,
) : Serializable
