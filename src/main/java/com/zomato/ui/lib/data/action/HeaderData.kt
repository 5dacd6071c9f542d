/*
 * A header described only by its list of buttons; it is separate from the nested HeaderData in
 * OpenDelightFlowActionData.
 */
package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

data class HeaderData(
    @Expose
    @SerializedName("buttons")
    val buttonList: List<ButtonData>? = null
) : Serializable
