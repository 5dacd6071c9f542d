/*
 * Gson model of the v4 image-text snippet of type 15: one click action for the snippet as a whole,
 * plus three optional containers, each read from its own nested JSON object. Every field is
 * nullable and defaults to null, so a response that leaves out a key, or a whole container, still
 * parses. Code that reads this model must therefore handle any part being absent. Every class here
 * is Serializable, so the parsed model can travel in a bundle or an intent.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v4type15

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.BorderData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.snippets.ImageTagData
import java.io.Serializable

data class V4ImageTextSnippetDataType15(
    @Expose
    @SerializedName("click_action")
    val clickAction: ActionItemData? = null,
    @Expose
    @SerializedName("left_container")
    val leftContainer: Type15LeftContainer? = null,
    @Expose
    @SerializedName("middle_container")
    val middleContainer: Type15MiddleContainer? = null,
    @Expose
    @SerializedName("right_container")
    val rightContainer: Type15RightContainer? = null
) : Serializable {

    /**
     * Left part: an image with a background color, a corner radius and a border, each of which can
     * be absent on its own.
     */
    data class Type15LeftContainer(
        @Expose
        @SerializedName("image")
        val image: ImageData? = null,
        @Expose
        @SerializedName("bg_color")
        val bgColor: ColorData? = null,
        @Expose
        @SerializedName("corner_radius")
        val cornerRadius: Float? = null,
        @Expose
        @SerializedName("border")
        val border: BorderData? = null
    ) : Serializable

    /**
     * Middle part: the JSON keys are title and subtitle1 to subtitle3, while the properties carry
     * a Data suffix, so the server must match the SerializedName values, not the property names.
     */
    data class Type15MiddleContainer(
        @Expose
        @SerializedName("title")
        val titleData: TextData? = null,
        @Expose
        @SerializedName("subtitle1")
        val subtitle1Data: TextData? = null,
        @Expose
        @SerializedName("subtitle2")
        val subtitle2Data: TextData? = null,
        @Expose
        @SerializedName("subtitle3")
        val subtitle3Data: TextData? = null,
        @Expose
        @SerializedName("bottom_button")
        val bottomButton: ButtonData? = null,
        @Expose
        @SerializedName("bottom_tag")
        val bottomTag: TagData? = null
    ) : Serializable

    data class Type15RightContainer(
        @Expose
        @SerializedName("right_tag")
        val rightTag: ImageTagData? = null
    ) : Serializable
}
