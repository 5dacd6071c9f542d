package com.zomato.dining.resPageV2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * What the restaurant page is opened for, passed to the fragment as its "init_model" argument.
 */
data class ResPageV2InitModel(
    @Expose
    @SerializedName("res_id")
    val resId: String? = null,
) : Serializable
