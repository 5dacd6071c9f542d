/*
 * Serializable row data for location search, filled from JSON by Gson using the SerializedName
 * keys. Every field has a default, so keys missing from the JSON leave null, or false for
 * delivers.
 */
package com.zomato.library.locations.search.recyclerview.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.android.locationkit.data.ZomatoLocation
import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/**
 * actionsList may be null and may also hold null entries, so callers must check both.
 */
data class LocationItemData(
    @SerializedName("title")
    @Expose
    val title: String? = null,
    @SerializedName("subtitle")
    @Expose
    val subtitle: String? = null,
    @SerializedName("location")
    @Expose
    val zomatoLocation: ZomatoLocation? = null,
    @SerializedName("actions")
    @Expose
    val actionsList: List<ButtonData?>? = null,
    @SerializedName("identifier")
    @Expose
    val identifier: String? = null,
    @SerializedName("delivers")
    @Expose
    val delivers: Boolean = false
) : Serializable
