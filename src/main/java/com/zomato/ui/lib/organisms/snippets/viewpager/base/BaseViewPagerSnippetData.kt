package com.zomato.ui.lib.organisms.snippets.viewpager.base

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.ImageData
import java.io.Serializable

/**
 * A view pager snippet's pages; it moves on by itself until the user touches it.
 */
open class BaseViewPagerSnippetData(
    @Expose
    @SerializedName("items")
    val items: List<ImageData>? = null,
    @Expose
    @SerializedName("should_auto_scroll")
    var autoScroll: Boolean? = true
) : Serializable {

    fun setShouldAutoScroll(shouldAutoScroll: Boolean) {
        autoScroll = shouldAutoScroll
    }
}
