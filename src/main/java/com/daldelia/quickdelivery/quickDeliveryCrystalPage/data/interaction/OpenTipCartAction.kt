package com.daldelia.quickdelivery.quickDeliveryCrystalPage.data.interaction

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Opens the tip cart; [defaultTipFlag] preselects the default tip.
 */
data class OpenTipCartAction(
    @Expose
    @SerializedName("default_tip_flag")
    val defaultTipFlag: Boolean? = null
) : Serializable
