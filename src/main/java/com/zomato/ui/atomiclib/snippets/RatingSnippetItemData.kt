package com.zomato.ui.atomiclib.snippets

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RatingSnippetItemData(
    @Expose
    @SerializedName("type")
    val type: String? = null,
    @Expose
    @SerializedName("rating")
    val rating: Double? = null,
) : Serializable
