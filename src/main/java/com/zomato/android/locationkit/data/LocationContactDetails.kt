package com.zomato.android.locationkit.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * The contact details row of an address form; when expanded it shows its own form field.
 */
data class LocationContactDetails(
    @Expose
    @SerializedName("expanded_contact_details_config")
    val expandedContactDetailsConfig: ExpandedContactDetailsConfig? = null,
) : UniversalRvData, Serializable
