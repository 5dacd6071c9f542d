package com.zomato.ui.atomiclib.data.interfaces

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The corner radii of a snippet, one per corner.
 */
data class SnippetCornerRadiusData(
    @Expose
    @SerializedName("top_left")
    val topLeft: Float? = null,
    @Expose
    @SerializedName("top_right")
    val topRight: Float? = null,
    @Expose
    @SerializedName("bottom_left")
    val bottomLeft: Float? = null,
    @Expose
    @SerializedName("bottom_right")
    val bottomRight: Float? = null,
) : Serializable
