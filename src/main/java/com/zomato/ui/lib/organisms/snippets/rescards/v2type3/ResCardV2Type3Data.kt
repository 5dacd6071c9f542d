/*
 * Holds the parsed type 3 card content plus a flag that exists only for the view. Gson fills the
 * constructor properties from their serialized keys. The loader flag lives in the class body, is
 * set through setShowProgressLoader and is read by ZV2ResCardType3.setData.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type3

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * A restaurant card (v2, type 3): image, title, subtitle and its click action. While its action
 * runs the card shows a progress loader.
 */
data class ResCardV2Type3Data(
    @Expose
    @SerializedName("image")
    val image: ImageData? = null,
    @Expose
    @SerializedName("title")
    val title: TextData? = null,
    @Expose
    @SerializedName("subtitle")
    val subtitle: TextData? = null,
    @Expose
    @SerializedName("click_action")
    val clickAction: ActionItemData? = null,
    @Expose
    @SerializedName("carousel")
    val carouselData: CarouselData? = null,
    @Expose
    @SerializedName("enable_scrolling")
    var enableScrolling: Boolean? = null
) : UniversalRvData, Serializable {

    data class CarouselData(
        @Expose
        @SerializedName("should_auto_scroll")
        var shouldAutoScroll: Boolean? = null
    ) : Serializable

    /**
     * Declared outside the primary constructor, so the data class equals, hashCode and copy ignore
     * it. Marked transient, so neither Java serialization nor Gson's default rules save it, and a
     * restored or copied item starts with false.
     */
    @Transient
    private var progressLoaderShown: Boolean = false

    fun setShowProgressLoader(show: Boolean) {
        progressLoaderShown = show
    }

    fun getShowProgressLoader(): Boolean = progressLoaderShown
}
