/*
 * Gson model passed to FullPageAnimationActivity as a Serializable intent extra.
 */
package com.zomato.android.zcommons.fullPageAnimationActivity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

/**
 * Null when dismiss_action_list is absent.
 */
data class FullPageAnimationData(
    @Expose
    @SerializedName("dismiss_action_list")
    val dismissActionList: List<ActionItemData>? = null
) : Serializable
