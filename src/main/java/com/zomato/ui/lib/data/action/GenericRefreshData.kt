package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A click action's request that a page load again, with the params to send.
 */
data class GenericRefreshData(
    @SerializedName("post_body")
    @Expose
    val postBody: HashMap<String, String>? = null
) : Serializable
