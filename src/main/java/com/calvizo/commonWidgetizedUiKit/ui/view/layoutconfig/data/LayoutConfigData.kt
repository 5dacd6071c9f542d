package com.calvizo.commonWidgetizedUiKit.ui.view.layoutconfig.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * How a widgetized page lays out its widgets: one entry per widget.
 */
data class LayoutConfigData(
    @Expose
    @SerializedName("layout_details")
    val layoutDetailsList: List<LayoutDetails>? = null
) : Serializable {

    data class LayoutDetails(
        @Expose
        @SerializedName("type")
        val type: String? = null
    ) : Serializable
}
