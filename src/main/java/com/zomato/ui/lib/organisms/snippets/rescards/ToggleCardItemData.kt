package com.zomato.ui.lib.organisms.snippets.rescards

import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.button.ToggleButtonData

/**
 * A card with a toggle button at its right, e.g. a restaurant card's bookmark.
 */
data class ToggleCardItemData(
    @SerializedName("right_toggle_button")
    val rightToggleButton: ToggleButtonData? = null
) : UniversalRvData
