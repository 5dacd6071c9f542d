package com.zomato.android.zcommons.aerobar

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One bar of the aerobar: its id, its type and whether a tap anywhere on it counts.
 */
data class AeroBarData(
    @Expose
    @SerializedName("aerobar_id")
    val aerobarId: String? = null,
    @Expose
    @SerializedName("type")
    val type: String? = null,
    @Expose
    @SerializedName("is_complete_aerobar_tappable")
    private val isCompleteAeroBarTappable: Boolean? = null
) : Serializable {

    fun getIsCompleteAeroBarTappable(): Boolean = isCompleteAeroBarTappable == true
}
