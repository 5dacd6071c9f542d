package com.application.zomato.zfe

import com.google.gson.JsonObject
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The ZFE dashboard: its header and its snippets.
 */
data class ZFEDashboardPageData(
    @Expose
    @SerializedName("status")
    val status: String? = null,
    @Expose
    @SerializedName("message")
    val message: String? = null,
    @Expose
    @SerializedName("header")
    val header: JsonObject? = null,
    @Expose
    @SerializedName("results")
    val results: List<JsonObject>? = null
)
