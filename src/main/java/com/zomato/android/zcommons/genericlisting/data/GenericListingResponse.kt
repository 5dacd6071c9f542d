package com.zomato.android.zcommons.genericlisting.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * A generic listing page: its title, its rows and its bottom button container.
 */
data class GenericListingResponse(
    @Expose
    @SerializedName("title")
    val title: TextData? = null,
    @Expose
    @SerializedName("results")
    val results: List<TextData>? = null,
    @Expose
    @SerializedName("bottom_container")
    val bottomContainer: BottomButtonContainer? = null
) : Serializable
