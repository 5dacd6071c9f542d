package com.zomato.android.zcommons.zStories.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.uitracking.TrackingData
import java.io.Serializable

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
    val bottomContainer: ZStoriesTopContainer? = null,
    @Expose
    @SerializedName("right_icons_container")
    val rightIconsContainer: RightIconsContainer? = null,
    @Expose
    @SerializedName("tracking_data")
    val trackingDataList: List<TrackingData>? = null
) : ZStoryData {

    /**
     * The icons at the top right of the page.
     */
    data class RightIconsContainer(
        @Expose
        @SerializedName("share_icon")
        val shareIcon: IconData? = null
    ) : Serializable
}
