package com.zomato.android.zcommons.zStories.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.ImageData

/**
 * An image story page; [type] picks the page that shows it (see ZStoriesParentFragment).
 */
data class ZStoryType4Data(
    @Expose
    @SerializedName("type")
    val type: String? = null,
    @Expose
    @SerializedName("image")
    override val image: ImageData? = null,
    @Expose
    @SerializedName("duration")
    override val duration: Long? = null,
    @Expose
    @SerializedName("bottom_container")
    val bottomContainer: ZStoriesTopContainer? = null
) : ZStoryData
