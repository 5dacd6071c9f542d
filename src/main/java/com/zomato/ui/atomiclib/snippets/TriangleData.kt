package com.zomato.ui.atomiclib.snippets

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import java.io.Serializable

/**
 * A small pointer triangle from the server: the side it points to ("north", "south", "east",
 * "west"), where it sits along its edge ("left", "center", "right") and its colour.
 */
data class TriangleData(
    @Expose
    @SerializedName("direction")
    val direction: String? = null,
    @Expose
    @SerializedName("alignment")
    val alignment: String? = null,
    @Expose
    @SerializedName("color")
    val color: ColorData? = null,
) : Serializable
