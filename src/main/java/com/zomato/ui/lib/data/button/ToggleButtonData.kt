package com.zomato.ui.lib.data.button

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData

/**
 * A button with a selected state, e.g. a bookmark; toggleType names what it toggles.
 */
class ToggleButtonData(
    @Expose
    @SerializedName("id")
    val id: String? = null,
    @Expose
    @SerializedName("toggle_type")
    val toggleType: String? = null,
    @Expose
    @SerializedName("is_selected")
    var isSelected: Boolean? = null,
    @Expose
    @SerializedName("unique_id")
    val uniqueId: String? = null,
    @Expose
    @SerializedName("selected_button")
    val selectedButton: ButtonData? = null,
    @Expose
    @SerializedName("unselected_button")
    val unselectedButton: ButtonData? = null,
) : ButtonData()
