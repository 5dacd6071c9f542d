package com.zomato.ui.atomiclib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A click action: its type (e.g. "deeplink", "api") and the data of that type.
 */
open class ActionItemData(
    @Expose
    @SerializedName("type")
    var actionType: String? = null,
    @Expose
    @SerializedName("data")
    var actionData: Any? = null,
    @Expose
    @SerializedName("interaction_id")
    var interactionId: String? = null,
) : Serializable
