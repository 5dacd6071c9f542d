package com.zomato.ui.atomiclib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

open class TagData(
    @Expose
    @SerializedName("title")
    var tagText: TextData? = null,
    @Expose
    @SerializedName("bg_color")
    var tagColorData: ColorData? = null,
    @Expose
    @SerializedName("click_action")
    var clickAction: ActionItemData? = null,
    @Expose
    @SerializedName("corner_radius")
    var cornerRadius: Int? = null,
) : BaseTrackingData(), Serializable {
    @Expose
    @SerializedName("gradient")
    var gradientColorData: GradientColorData? = null
}
