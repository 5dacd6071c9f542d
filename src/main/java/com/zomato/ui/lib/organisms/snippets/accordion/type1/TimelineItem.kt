package com.zomato.ui.lib.organisms.snippets.accordion.type1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import java.io.Serializable

/**
 * One entry of a timeline container; its item is a button when the entry can be tapped.
 */
data class TimelineItem(
    @Expose
    @SerializedName("item")
    val item: Any? = null
) : Serializable

/**
 * A timeline's footer with its right icon.
 */
data class FooterContainer(
    @Expose
    @SerializedName("right_icon")
    val rightIcon: IconData? = null
) : Serializable
