package com.zomato.ui.lib.organisms.snippets.imagetext.actioin.type

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.data.button.ToggleButtonData
import java.io.Serializable

/**
 * Action snippet type 4: a title beside a switch that [toggleData] holds the state of.
 */
data class ActionSnippetDataType4(
    @Expose @SerializedName("title") val title: TextData? = null,
    @Expose @SerializedName("toggle_button") val toggleData: ToggleButtonData? = null,
) : Serializable
