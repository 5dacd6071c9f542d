/*
 * Serializable pinned location read from JSON by its SerializedName keys. The pinned chip view
 * uses delivers and the disabled flag to dim the chip and to block its taps.
 */
package com.zomato.library.locations.search.recyclerview.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.android.locationkit.data.ZomatoLocation
import java.io.Serializable

data class PinnedLocationItemData(
    @SerializedName("identifier")
    @Expose
    val identifier: String? = null,
    @SerializedName("title")
    @Expose
    val title: String? = null,
    @SerializedName("delivers")
    @Expose
    val delivers: Boolean = false,
    @SerializedName("show_disabled")
    @Expose
    val showDisabled: Boolean? = null,
    @SerializedName("location")
    @Expose
    val zomatoLocation: ZomatoLocation? = null
) : Serializable {

    /**
     * Only an explicit true counts; a null or false show_disabled both give false.
     */
    fun shouldShowPinnedAddressDisabled(): Boolean = showDisabled == true
}
