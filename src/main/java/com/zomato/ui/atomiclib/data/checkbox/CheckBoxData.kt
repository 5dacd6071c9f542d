package com.zomato.ui.atomiclib.data.checkbox

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.AnimationData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * A check box's state as a snippet sends it.
 */
data class CheckBoxData(
    @SerializedName("id")
    @Expose
    val id: String? = null,
    @SerializedName("is_checked")
    @Expose
    var isChecked: Boolean? = null,
    @SerializedName("text")
    @Expose
    val text: TextData? = null,
    @SerializedName("animation_data")
    @Expose
    val animationData: AnimationData? = null
) : Serializable
