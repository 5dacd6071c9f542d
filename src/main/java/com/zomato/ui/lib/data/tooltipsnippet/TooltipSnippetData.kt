package com.zomato.ui.lib.data.tooltipsnippet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A tooltip snippet of type 1 holding the tooltip it shows.
 */
data class TooltipSnippetData(
    @Expose
    @SerializedName("snippet_data")
    val snippetData: com.zomato.ui.lib.utils.TooltipSnippetData? = null
) : Serializable {

    interface TooltipListener {
        fun onTooltipSnippetType1Clicked(data: com.zomato.ui.lib.utils.TooltipSnippetData?)
    }
}
