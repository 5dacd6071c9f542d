package com.zomato.ui.lib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Opens the date range picker on these yyyy-MM-dd dates.
 */
data class OpenDatePickerClickActionData(
    @Expose
    @SerializedName("start_date")
    val startDate: String? = null,
    @Expose
    @SerializedName("end_date")
    val endDate: String? = null,
) : Serializable
