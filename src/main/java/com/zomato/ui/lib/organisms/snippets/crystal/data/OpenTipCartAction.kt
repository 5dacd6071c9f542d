package com.zomato.ui.lib.organisms.snippets.crystal.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The action that opens the cart to tip the rider; the flag says whether the default tip is preselected.
 */
data class OpenTipCartAction(
    @Expose
    @SerializedName("default_tip_flag")
    val defaultTipFlag: Boolean? = null
) : Serializable
