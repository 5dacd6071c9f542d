/*
 * Gson model of the FAQ page. Each results entry keeps its type as a string and its payload as
 * Any, which plain Gson fills with maps, lists, strings, doubles or booleans rather than a typed
 * model. Entries in results may themselves be null.
 */
package com.zomato.android.zcommons.faq.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * The FAQ page: its toolbar, background and the typed snippets listed on it.
 */
data class GenericFaqResponse(
    @Expose
    @SerializedName("toolbar")
    val toolbar: ToolbarData? = null,
    @Expose
    @SerializedName("bg_color")
    val bgColor: ColorData? = null,
    @Expose
    @SerializedName("results")
    val results: List<FaqTypeData?>? = null
) : Serializable {

    /**
     * Toolbar as read from JSON, with its own background separate from the page's bg_color;
     * ZGenericFaqToolbarModel holds the same five parts as non-null Z types.
     */
    data class ToolbarData(
        @Expose
        @SerializedName("left_icon")
        val leftIcon: IconData? = null,
        @Expose
        @SerializedName("title")
        val titleData: TextData? = null,
        @Expose
        @SerializedName("subtitle")
        val subtitleData: TextData? = null,
        @Expose
        @SerializedName("right_buttons")
        val rightButtonList: List<ButtonData>? = null,
        @Expose
        @SerializedName("bg_color")
        val bgColor: ColorData? = null
    ) : Serializable

    /**
     * One listed snippet; [data] holds the model that the snippet's type maps to.
     */
    data class FaqTypeData(
        @Expose
        @SerializedName("type")
        val type: String? = null,
        @Expose
        @SerializedName("data")
        val data: Any? = null
    ) : Serializable
}
