package com.zomato.dining.resPageV2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/**
 * The restaurant page's top container, with the tag at its bottom.
 */
data class TopContainer(
    @Expose
    @SerializedName("bottom_tag")
    val bottomTag: TagData? = null,
) : Serializable

/**
 * The restaurant page's bottom container; button2 is its second button.
 */
data class BottomContainer(
    @Expose
    @SerializedName("button2")
    val button2: ButtonData? = null,
) : Serializable
