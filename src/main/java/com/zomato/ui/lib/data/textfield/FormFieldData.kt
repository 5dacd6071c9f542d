package com.zomato.ui.lib.data.textfield

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The current text of a form input, under the input's id.
 */
data class FormFieldData(
    @Expose
    @SerializedName("id")
    val id: String? = null,
    @Expose
    @SerializedName("text")
    val text: String? = null,
) : Serializable
