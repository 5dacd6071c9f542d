package com.calvizo.calvizoCommonsKit.ui.snippets.type6

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import java.io.Serializable

/**
 * An icon of the crystal type 6 snippet's right side, with the highlight drawn over it until it
 * is tapped.
 */
data class IconDataWithHighlight(
    @Expose
    @SerializedName("icon")
    val iconData: IconData? = null,
    @Expose
    @SerializedName("highlight_config")
    val highlightConfigData: HighlightConfigData? = null
) : Serializable {

    data class HighlightConfigData(
        @Expose
        @SerializedName("should_hide")
        var shouldHide: Boolean? = null
    ) : Serializable
}
