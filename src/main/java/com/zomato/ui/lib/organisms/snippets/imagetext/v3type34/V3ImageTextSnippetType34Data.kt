/*
 * Gson-mapped data for the type 34 image-text snippet, plus the nested types it is built from:
 * tooltip, subtitle item, switch, switch item and expand/collapse settings.
 * ZV3ImageTextSnippetType34VR binds the top-level item by class and writes back to it: it flips
 * isCollapsed and stores the checkbox state in checkBoxData.isChecked. isCollapsed and isLoading
 * are constructor properties of a data class, so changing them changes the item's equals and
 * hashCode. layoutConfigData is @Transient, so neither Gson nor Java serialization fills it.
 * isLoading has no @Expose, so a Gson that requires @Expose skips it.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type34

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.checkbox.CheckBoxData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.config.SnippetConfigSeparator
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * An image-and-text row that runs its action when tapped.
 */
data class V3ImageTextSnippetType34Data(
    @Expose
    @SerializedName("title")
    val title: TextData? = null,
    @Expose
    @SerializedName("click_action")
    val clickAction: ActionItemData? = null,
    @Expose
    @SerializedName("title_data")
    val titleData: TextData? = null,
    @Expose
    @SerializedName("subtitle_data")
    val subtitleData: TextData? = null,
    @Expose
    @SerializedName("tag_data")
    val tagData: TagData? = null,
    @Expose
    @SerializedName("left_image")
    val leftImage: ImageData? = null,
    @Expose
    @SerializedName("right_icon")
    val rightIcon: IconData? = null,
    @Expose
    @SerializedName("right_title")
    val rightTitleData: TextData? = null,
    @Expose
    @SerializedName("bottom_separator")
    val bottomSeparator: SnippetConfigSeparator? = null,
    @Expose
    @SerializedName("right_button")
    val rightButton: ButtonData? = null,
    @Expose
    @SerializedName("button")
    val button: ButtonData? = null,
    @Expose
    @SerializedName("bottom_tooltip")
    val bottomToolTipData: V3Type34ToolTipData? = null,
    @Expose
    @SerializedName("bottom_radius")
    val bottomRadius: Float? = null,
    @Expose
    @SerializedName("subtitle_items")
    val subtitleItemsData: List<V3Type34SubtitleItem>? = null,
    @Expose
    @SerializedName("bottom_container_items")
    val bottomContainerItems: List<V3Type34BottomContainerItemData>? = null,
    @Expose
    @SerializedName("switch_data")
    val switchData: V3Type34SwitchData? = null,
    @Expose
    @SerializedName("checkbox_data")
    val checkBoxData: CheckBoxData? = null,
    @Expose
    @SerializedName("expand_collapse_config")
    val expandCollapseConfig: V3Type34ExpandCollapseConfig? = null,
    @Expose
    @SerializedName("is_collapsed")
    var isCollapsed: Boolean? = null,
    var isLoading: Boolean? = null,
    @Transient
    val layoutConfigData: LayoutConfigData? = null
) : UniversalRvData, Serializable

data class V3Type34ToolTipData(
    @Expose
    @SerializedName("title")
    val titleData: TextData? = null,
    @Expose
    @SerializedName("left_image")
    val leftImage: ImageData? = null,
    @Expose
    @SerializedName("right_button")
    val rightButtonData: ButtonData? = null,
    @Expose
    @SerializedName("bg_color")
    val bgColor: ColorData? = null,
    @Expose
    @SerializedName("border_color")
    val borderColorData: ColorData? = null,
    @Expose
    @SerializedName("anchor_alignment")
    val anchorAlignment: String? = null,
    @Expose
    @SerializedName("horizontal_padding")
    val horizontalPadding: Int? = null,
    @Expose
    @SerializedName("click_action")
    val clickAction: ActionItemData? = null,
    var isTracked: Boolean = false
) : Serializable

/**
 * One entry of subtitleItemsData, pairing an optional icon with a title; it carries no click
 * action.
 */
data class V3Type34SubtitleItem(
    @Expose
    @SerializedName("icon")
    val iconData: IconData? = null,
    @Expose
    @SerializedName("title")
    val title: TextData? = null
) : Serializable

/**
 * The renderer resolves this clickAction for a tap on the switch container, while each entry in
 * items carries its own clickAction for taps on that item.
 */
data class V3Type34SwitchData(
    @Expose
    @SerializedName("items")
    val items: List<V3Type34SwitchItem>? = null,
    @Expose
    @SerializedName("bg_color")
    val bgColor: ColorData? = null,
    @Expose
    @SerializedName("border_color")
    val borderColor: ColorData? = null,
    @Expose
    @SerializedName("click_action")
    val clickAction: ActionItemData? = null
) : Serializable

/**
 * One choice in the switch. isApplied is a nullable var, so null, false and true are three
 * distinct states. colorConfig and prefixIconConfig each hold a selected and a default variant.
 */
data class V3Type34SwitchItem(
    @Expose
    @SerializedName("is_applied")
    var isApplied: Boolean? = null,
    @Expose
    @SerializedName("color_config")
    val colorConfig: ColorConfig? = null,
    @Expose
    @SerializedName("prefix_icon_config")
    val prefixIconConfig: PrefixIconConfig? = null,
    @Expose
    @SerializedName("click_action")
    val clickAction: ActionItemData? = null
) : Serializable {

    /**
     * Background colours for the selected and default looks of a switch item.
     */
    data class ColorConfig(
        @Expose
        @SerializedName("selected_bg_color")
        val selectedBgColor: ColorData? = null,
        @Expose
        @SerializedName("default_bg_color")
        val defaultBgColor: ColorData? = null
    ) : Serializable

    /**
     * Leading icons for the selected and default looks of a switch item.
     */
    data class PrefixIconConfig(
        @Expose
        @SerializedName("selected_prefix_icon")
        val selectedPrefixIcon: IconData? = null,
        @Expose
        @SerializedName("default_prefix_icon")
        val defaultPrefixIcon: IconData? = null
    ) : Serializable
}

/**
 * Its own isCollapsed is a val that the renderer's toggle leaves alone; the toggle flips the
 * top-level V3ImageTextSnippetType34Data.isCollapsed instead. A tap on null or false stores true
 * and hides the main container, and a tap on true stores false and shows it.
 */
data class V3Type34ExpandCollapseConfig(
    @Expose
    @SerializedName("is_collapsed")
    val isCollapsed: Boolean? = null,
    @Expose
    @SerializedName("collapsed_state_title")
    val collapsedStateTitle: TextData? = null,
    @Expose
    @SerializedName("expand_state_title")
    val expandStateTitle: TextData? = null,
    @Expose
    @SerializedName("left_image")
    val leftImage: ImageData? = null
) : Serializable
