package com.zomato.android.zcommons.data.apiaction

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ApiActionData
import java.io.Serializable

/**
 * An API call whose button moves to [successState] when tapped, or to [failureState] if the call
 * fails.
 */
data class ApiActionDataWithState(
    @Expose
    @SerializedName("api_data")
    val apiData: ApiActionData? = null,
    @Expose
    @SerializedName("success_state")
    val successState: String? = null,
    @Expose
    @SerializedName("failure_state")
    val failureState: String? = null
) : Serializable
