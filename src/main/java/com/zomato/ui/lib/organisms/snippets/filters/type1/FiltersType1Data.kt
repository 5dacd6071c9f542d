package com.zomato.ui.lib.organisms.snippets.filters.type1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * Filters snippet type 1: a title and the button that applies the filters.
 */
data class FiltersType1Data(
    @Expose @SerializedName("title") val title: TextData? = null,
    @Expose @SerializedName("submit_button") val submitButton: ButtonData? = null,
) : Serializable
