/*
 * Holds the data for one text snippet: a title, a list of subtitles stacked vertically, a click
 * action, a right icon, secondary click actions, background and snippet colors, and a corner
 * radius. The Gson-annotated fields are read from JSON keys. The layout, spacing, border-margin
 * and corner-radius fields carry no serialization annotation and are set in code after parsing.
 * The four margin getters each hand the scale factor to the border-margin configuration.
 */
package com.zomato.ui.lib.utils.rv.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.config.SpacingConfigData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorProvider
import com.zomato.ui.atomiclib.data.interfaces.IdProvider
import com.zomato.ui.atomiclib.data.interfaces.SnippetCornerRadiusData
import com.zomato.ui.atomiclib.data.interfaces.SnippetCornerRadiusProvider
import com.zomato.ui.atomiclib.data.interfaces.SpacingConfigDataProvider
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.snippets.BaseSnippetData
import com.zomato.ui.atomiclib.snippets.SecondaryClickActionsProvider
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.MarginProvider
import com.zomato.ui.lib.organisms.snippets.helper.BorderMarginHelper
import java.io.Serializable

/**
 * As a data class, equality, hashCode and copy cover every constructor field, including the
 * mutable var fields that may change after parsing.
 */
data class TextSnippetType3Data(
    @Expose
    @SerializedName("title")
    val titleData: TextData? = null,
    @Expose
    @SerializedName("vertical_subtitles")
    val verticalSubtitles: List<TextData>? = null,
    @Expose
    @SerializedName("click_action")
    val clickAction: ActionItemData? = null,
    @Expose
    @SerializedName("right_icon")
    val rightIcon: IconData? = null,
    @Expose
    @SerializedName("secondary_click_actions")
    override val secondaryClickActions: List<ActionItemData>? = null,
    @Expose
    @SerializedName("bg_color")
    override var bgColor: ColorData? = null,
    @Expose
    @SerializedName("corner_radius")
    var cornerRadius: Int? = null,
    @Expose
    @SerializedName("snippet_bg_color")
    val snippetBgColor: ColorData? = null,
    @Expose
    @SerializedName("id")
    override val id: String? = null,
    var layoutConfigData: LayoutConfigData? = null,
    var verticalSubtitleContainerLayoutConfigData: LayoutConfigData? = null,
    override var spacingConfiguration: SpacingConfiguration? = null,
    override var borderMarginConfiguration: BorderMarginHelper.BorderMarginConfiguration? = null,
    override var spacingConfigData: SpacingConfigData? = null,
    override var snippetCornerRadiusData: SnippetCornerRadiusData? = null,
) : BaseSnippetData(), UniversalRvData, MarginProvider, Serializable, BackgroundColorProvider,
    BorderMarginHelper.BorderMarginConfigurationHolder, SpacingConfigurationHolder, SnippetCornerRadiusProvider,
    SpacingConfigDataProvider, IdProvider, SecondaryClickActionsProvider {

    // Int.MIN_VALUE is returned when borderMarginConfiguration is null, which keeps "no margin
    // set" apart from any real margin, 0 included; otherwise the configuration computes the value
    // from intScaleFactor.
    override fun getTopMargin(intScaleFactor: Int): Int {
        return borderMarginConfiguration?.getTopMargin(intScaleFactor) ?: Int.MIN_VALUE
    }

    // Uses the same Int.MIN_VALUE fallback as the top margin when no configuration is set.
    override fun getLeftMargin(intScaleFactor: Int): Int {
        return borderMarginConfiguration?.getLeftMargin(intScaleFactor) ?: Int.MIN_VALUE
    }

    // Uses the same Int.MIN_VALUE fallback when borderMarginConfiguration is null.
    override fun getRightMargin(intScaleFactor: Int): Int {
        return borderMarginConfiguration?.getRightMargin(intScaleFactor) ?: Int.MIN_VALUE
    }

    // Uses the same Int.MIN_VALUE fallback when borderMarginConfiguration is null.
    override fun getBottomMargin(intScaleFactor: Int): Int {
        return borderMarginConfiguration?.getBottomMargin(intScaleFactor) ?: Int.MIN_VALUE
    }
}
