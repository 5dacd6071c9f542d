package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

/**
 * Opens the app's system settings page, then runs [actionItemData].
 */
data class ResultActionData(
    @Expose
    @SerializedName("action")
    val actionItemData: ActionItemData? = null,
) : Serializable
