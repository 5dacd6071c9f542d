/*
 * Gson reads the cart's on-time-or-free data into a title and a nested bottom container, whose own
 * title and click action describe the explaining strip.
 */
package com.library.zomato.ordering.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

/**
 * The cart's on-time-or-free promise, with the strip at its bottom that explains it.
 */
data class OnTimeOrFree(
    @Expose
    @SerializedName("title")
    val title: TextData? = null,
    @Expose
    @SerializedName("bottom_container")
    val bottomContainer: BottomContainer? = null
) : Serializable {

    /**
     * Unlike the outer data class, this is a plain class, so it gets no generated equals or copy.
     * It extends BaseTrackingData and is Serializable.
     */
    class BottomContainer(
        @Expose
        @SerializedName("title")
        val title: TextData? = null,
        @Expose
        @SerializedName("click_action")
        val clickAction: ActionItemData? = null
    ) : BaseTrackingData(), Serializable
}
