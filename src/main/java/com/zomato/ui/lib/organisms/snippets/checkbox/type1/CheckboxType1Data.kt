package com.zomato.ui.lib.organisms.snippets.checkbox.type1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Two check boxes with their labels and checked states.
 */
data class CheckboxType1Data(
    @Expose @SerializedName("title1") val title1: String? = null,
    @Expose @SerializedName("title2") val title2: String? = null,
    @Expose @SerializedName("is_checked1") val isChecked1: Boolean? = null,
    @Expose @SerializedName("is_checked2") val isChecked2: Boolean? = null,
) : Serializable
