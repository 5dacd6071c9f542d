package com.application.zomato.zfe

import com.google.gson.JsonObject
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The ZFE onboarding page: its header, its snippets and the bottom button.
 */
data class ZFEOnboardingPageData(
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
    val results: List<JsonObject>? = null,
    @Expose
    @SerializedName("bottom_button")
    val bottomButton: JsonObject? = null
)
