package com.zomato.android.locationkit.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.formfieldtype2.FormFieldDataType2
import java.io.Serializable

/**
 * The form field shown when a contact details row is expanded.
 */
data class ExpandedContactDetailsConfig(
    @Expose
    @SerializedName("expanded_contact_details")
    val expandedContactDetails: FormFieldDataType2? = null,
) : Serializable
