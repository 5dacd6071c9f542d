package com.zomato.ui.atomiclib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A colour given as a design-system token.
 */
data class BucketData(
    @Expose
    @SerializedName("color_token")
    val colorToken: ColorToken? = null,
) : Serializable
