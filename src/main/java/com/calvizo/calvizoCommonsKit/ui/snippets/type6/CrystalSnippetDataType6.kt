/*
 * Gson model of the crystal type 6 snippet: the action for its tap and its right icon, both
 * optional and null by default.
 */
package com.calvizo.calvizoCommonsKit.ui.snippets.type6

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

data class CrystalSnippetDataType6(
    @Expose
    @SerializedName("click_action")
    val clickAction: ActionItemData? = null,
    @Expose
    @SerializedName("right_icon")
    val rightIcon: IconDataWithHighlight? = null
) : Serializable
