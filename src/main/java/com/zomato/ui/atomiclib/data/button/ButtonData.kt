/*
 * Models a server button read from JSON by Gson under the snake_case names given, where any absent
 * key stays null. The click action overrides ClickActionHolder, so code that knows only that
 * interface can still read a button's tap. ButtonSnippetViewHolder binds its text and clickAction,
 * and the tooltip, radio button and keyboard footer models each embed a ButtonData.
 */
package com.zomato.ui.atomiclib.data.button

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.data.interfaces.ClickActionHolder
import java.io.Serializable

/**
 * A server button: text, type ("solid", "outline", "text", "underline"), size, colours, icons and
 * its click actions. isMarkdown and isActionDisabled are 1 when set.
 */
open class ButtonData(
    @Expose
    @SerializedName("text")
    var text: String? = null,
    @Expose
    @SerializedName("type")
    var type: String? = null,
    @Expose
    @SerializedName("size")
    var size: String? = null,
    @Expose
    @SerializedName("color")
    var color: ColorData? = null,
    @Expose
    @SerializedName("bg_color")
    var bgColor: ColorData? = null,
    @Expose
    @SerializedName("prefix_icon")
    var prefixIcon: IconData? = null,
    @Expose
    @SerializedName("suffix_icon")
    var suffixIcon: IconData? = null,
    @Expose
    @SerializedName("click_action")
    override var clickAction: ActionItemData? = null,
    @Expose
    @SerializedName("secondary_click_actions")
    var secondaryClickActions: List<ActionItemData>? = null,
    @Expose
    @SerializedName("is_markdown")
    var isMarkdown: Int? = null,
    @Expose
    @SerializedName("is_action_disabled")
    var isActionDisabled: Int? = null,
) : BaseTrackingData(), ClickActionHolder, Serializable {
    /**
     * Declared in the body rather than the constructor, so callers set it after construction; Gson
     * fills it from "underline_color" like the other fields.
     */
    @Expose
    @SerializedName("underline_color")
    var underlineData: ColorData? = null
}
