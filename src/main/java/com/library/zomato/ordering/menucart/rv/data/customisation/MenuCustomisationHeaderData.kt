package com.library.zomato.ordering.menucart.rv.data.customisation

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * The header of a dish's customisation sheet.
 */
data class MenuCustomisationHeaderData(
    @Expose
    @SerializedName("title")
    val title: TextData? = null
) : Serializable
