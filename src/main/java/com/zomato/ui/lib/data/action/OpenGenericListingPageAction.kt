package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * Opens a generic listing page: the API call that fills it, its header title and its background
 * colour.
 */
data class OpenGenericListingPageAction(
    @Expose
    @SerializedName("api_data")
    val apiCallActionData: ApiCallActionData? = null,
    @Expose
    @SerializedName("header")
    val headerData: TextData? = null,
    @Expose
    @SerializedName("bg_color")
    val bgColorData: ColorData? = null
) : Serializable
