package com.zomato.ui.atomiclib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * An API call to make on tap, and the actions to run when it succeeds or fails.
 */
data class ApiCallActionData(
    @Expose
    @SerializedName("url")
    var url: String? = null,
    @Expose
    @SerializedName("post_params")
    var postParams: String? = null,
    @Expose
    @SerializedName("post_body")
    var postBody: String? = null,
    @Expose
    @SerializedName("success_action")
    var successAction: ActionItemData? = null,
    @Expose
    @SerializedName("failure_action")
    var failureAction: ActionItemData? = null,
) : Serializable
