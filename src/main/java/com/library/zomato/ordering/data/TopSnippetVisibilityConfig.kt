package com.library.zomato.ordering.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The state that the restaurant page's top snippet moves to next ("expanded", "collapsed" or
 * "hidden").
 */
data class TopSnippetVisibilityConfig(
    @Expose
    @SerializedName("next_state")
    val nextState: String? = null
) : Serializable
