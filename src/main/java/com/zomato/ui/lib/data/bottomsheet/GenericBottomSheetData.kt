/*
 * Bottom sheet options parsed from JSON: whether a tap on the dimmed area is disabled, how auto
 * scroll treats the snippet it scrolls to, and a row of two bottom buttons. Each group is nested
 * and nullable, so absent keys leave its options unset.
 */
package com.zomato.ui.lib.data.bottomsheet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

data class GenericBottomSheetData(
    @Expose
    @SerializedName("should_disable_dimming_tap")
    val shouldDisableDimmingTap: Boolean? = null,
    @Expose
    @SerializedName("auto_scroll_config")
    val autoScrollConfig: AutoScrollConfig? = null,
    @Expose
    @SerializedName("horizontal_bottom_buttons")
    val horizontalBottomButtons: HorizontalBottomButtons? = null,
) : Serializable {

    /**
     * Its only flag says whether the snippet that auto scroll reaches is expanded.
     */
    data class AutoScrollConfig(
        @Expose
        @SerializedName("expand_scrolled_snippet")
        val expandScrolledSnippet: Boolean? = null,
    ) : Serializable

    /**
     * proportionateWidth is the right button's share of the row (0 to 1).
     */
    data class HorizontalBottomButtons(
        @Expose
        @SerializedName("left_button")
        val leftButtonData: ButtonData? = null,
        @Expose
        @SerializedName("right_button")
        val rightButtonData: ButtonData? = null,
        @Expose
        @SerializedName("proportionate_width")
        val proportionateWidth: Float? = null,
    ) : Serializable
}
