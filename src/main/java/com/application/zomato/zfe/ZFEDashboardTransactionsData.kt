package com.application.zomato.zfe

import com.google.gson.JsonObject
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One page of the ZFE dashboard's transactions: the rows as snippets, and what to send for the
 * next page while there is one.
 */
data class ZFEDashboardTransactionsData(
    @Expose
    @SerializedName("status")
    val status: String? = null,
    @Expose
    @SerializedName("message")
    val message: String? = null,
    @Expose
    @SerializedName("results")
    val results: List<JsonObject>? = null,
    @Expose
    @SerializedName("has_more")
    val hasMore: Boolean? = null,
    @Expose
    @SerializedName("postback_params")
    val postbackParams: String? = null
)
