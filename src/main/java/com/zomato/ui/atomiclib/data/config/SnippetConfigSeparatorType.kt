package com.zomato.ui.atomiclib.data.config

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * A separator's kind and colour; as a list row it draws the separator itself.
 */
data class SnippetConfigSeparatorType(
    @Expose
    @SerializedName("type")
    val type: String? = null,
    @Expose
    @SerializedName("color")
    val colorData: ColorData? = null,
) : UniversalRvData, Serializable
