package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import java.io.Serializable

/**
 * Opens the delight flow, whose header has an icon on the right.
 */
data class OpenDelightFlowActionData(
    @Expose
    @SerializedName("header")
    val headerData: HeaderData? = null
) : Serializable {

    data class HeaderData(
        @Expose
        @SerializedName("right_icon")
        val rightIcon: IconData? = null
    ) : Serializable
}
