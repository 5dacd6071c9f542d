/*
 * Carries the dialog action item that the JSON key "positive_action" gives for an alert.
 */
package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AlertActionData(
    @Expose
    @SerializedName("positive_action")
    val postivedialogActionItem: DialogActionItem? = null,
) : Serializable
