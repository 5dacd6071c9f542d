package com.zomato.android.zcommons.search.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * When search results are fetched ahead of the user: whether it is on, the pause in typing that
 * starts it and the shortest query it runs for.
 */
data class ResultPreFetchConfig(
    @Expose
    @SerializedName("is_enabled")
    val isEnabled: Boolean? = null,
    @Expose
    @SerializedName("debounce_time")
    val debounceTimeMillis: Long? = null,
    @Expose
    @SerializedName("min_query_length")
    val minQueryLength: Int? = null
) : Serializable
