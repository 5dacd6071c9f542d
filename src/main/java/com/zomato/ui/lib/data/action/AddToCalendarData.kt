package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Start and end are yyyy-MM-dd'T'HH:mm:ssZ.
 */
data class AddToCalendarData(
    @Expose
    @SerializedName("start_date")
    val startDate: String? = null,
    @Expose
    @SerializedName("end_date")
    val endDate: String? = null,
    @Expose
    @SerializedName("title")
    val title: String? = null,
    @Expose
    @SerializedName("subtitle")
    val subTitle: String? = null,
    @Expose
    @SerializedName("email")
    val email: String? = null,
    @Expose
    @SerializedName("note")
    val note: String? = null,
    @Expose
    @SerializedName("application_not_found_message")
    val applicationNotFoundMessage: String? = null,
) : Serializable
