package com.zomato.ui.lib.organisms.snippets.accordion.type3

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

/**
 * An accordion row: a title over items that show while it is expanded.
 */
data class AccordionSnippetDataType3(
    @Expose @SerializedName("title") val title: TextData? = null,
    @Expose @SerializedName("items") val items: List<TextData>? = null,
    @Expose @SerializedName("expanded") var expanded: Boolean = false,
) : BaseTrackingData(), Serializable
