package com.zomato.ui.lib.organisms.snippets.menuCustomisationHeaderMedia

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.media.Media
import java.io.Serializable

/**
 * A dish customisation header's media with its look: width-over-height ratio and corner radius
 * in dp.
 */
data class MediaHeaderWithUIConfigData(
    @Expose
    @SerializedName("media")
    val media: Media? = null,
    @Expose
    @SerializedName("aspect_ratio")
    val aspectRatio: Float? = null,
    @Expose
    @SerializedName("corner_radius")
    val cornerRadius: Int? = null,
    @Expose
    @SerializedName("click_action")
    val clickAction: ActionItemData? = null,
) : UniversalRvData, Serializable
