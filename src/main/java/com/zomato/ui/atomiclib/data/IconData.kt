package com.zomato.ui.atomiclib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

/**
 * An icon-font glyph by its code, with its colour and click action.
 */
open class IconData(
    @Expose
    @SerializedName("code")
    var code: String? = null,
    @Expose
    @SerializedName("color")
    var color: ColorData? = null,
    @Expose
    @SerializedName("click_action")
    var clickAction: ActionItemData? = null,
) : BaseTrackingData(), Serializable
