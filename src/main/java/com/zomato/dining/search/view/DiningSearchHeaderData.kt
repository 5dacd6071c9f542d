/*
 * Gson models of the dining search header: a title, a list of right icons and the back button
 * config, with each icon flagged for whether it changes colour on scroll.
 */
package com.zomato.dining.search.view

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

data class DiningSearchHeaderData(
    @SerializedName("title")
    @Expose
    val title: TextData? = null,
    @SerializedName("right_icons")
    @Expose
    val rightIcons: List<DiningHeaderIconData>? = null,
    @SerializedName("back_button_config")
    @Expose
    val backButtonConfig: DiningHeaderIconData? = null
) : Serializable

/**
 * Both fields are null when absent from the JSON.
 */
data class DiningHeaderIconData(
    @SerializedName("icon")
    @Expose
    val icon: IconData? = null,
    @SerializedName("should_change_color_on_scroll")
    @Expose
    val shouldChangeColorOnScroll: Boolean? = null
) : Serializable
