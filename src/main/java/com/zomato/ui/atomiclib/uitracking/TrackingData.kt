package com.zomato.ui.atomiclib.uitracking

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One tracking event entry: the table it is logged to and the payload common to its events.
 */
data class TrackingData(
    @Expose
    @SerializedName("table_name")
    val tableName: String? = null,
    @Expose
    @SerializedName("common_payload")
    var commonPayload: String? = null,
) : Serializable
