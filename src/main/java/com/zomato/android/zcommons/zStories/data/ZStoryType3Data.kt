package com.zomato.android.zcommons.zStories.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.ImageData

/**
 * A story page with a tappable strip above and below its image.
 */
data class ZStoryType3Data(
    @Expose
    @SerializedName("image")
    override val image: ImageData? = null,
    @Expose
    @SerializedName("duration")
    override val duration: Long? = null,
    @Expose
    @SerializedName("top_container")
    val topContainer: ZStoriesTopContainer = ZStoriesTopContainer(),
    @Expose
    @SerializedName("bottom_container")
    val bottomContainer: ZStoriesTopContainer = ZStoriesTopContainer()
) : ZStoryData
