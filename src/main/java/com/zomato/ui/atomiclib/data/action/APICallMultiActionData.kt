package com.zomato.ui.atomiclib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A POST whose outcome runs the success or the failure actions. type "POST" sends [body] as a
 * form, any other type as JSON.
 */
data class APICallMultiActionData(
    @Expose
    @SerializedName("url")
    val url: String? = null,
    @Expose
    @SerializedName("type")
    val type: String? = null,
    @Expose
    @SerializedName("body")
    val body: String? = null,
    @Expose
    @SerializedName("postback_params")
    val postbackParams: String? = null,
    @Expose
    @SerializedName("should_not_use_v2")
    val shouldNotUseV2: Boolean? = null,
    @Expose
    @SerializedName("success_action")
    val successActionList: List<ActionItemData>? = null,
    @Expose
    @SerializedName("failure_action")
    val failureActionList: List<ActionItemData>? = null,
) : Serializable
