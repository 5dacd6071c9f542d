package com.zomato.android.zcommons.datePicker

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Opens a date picker on [selectedData], read and written in [dateFormat].
 */
data class DatePickerActionData(
    @Expose
    @SerializedName("date_format")
    val dateFormat: String? = null,
    @Expose
    @SerializedName("selected_date")
    val selectedData: String? = null,
) : Serializable
