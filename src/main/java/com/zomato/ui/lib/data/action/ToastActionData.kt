/*
 * Holds a toast's content: a plain message, a styled TextData title, a feedback flag, and a
 * duration that Gson maps from "short" or "long" to ToastDuration. Every field may be null.
 */
package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

data class ToastActionData(
    @Expose
    @SerializedName("message")
    val message: String? = null,
    @Expose
    @SerializedName("title")
    val title: TextData? = null,
    @Expose
    @SerializedName("should_provide_feedback")
    val shouldProvideFeedback: Boolean? = null,
    @Expose
    @SerializedName("duration_type")
    val durationType: ToastDuration? = null,
) : Serializable
