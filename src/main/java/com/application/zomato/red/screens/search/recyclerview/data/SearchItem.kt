package com.application.zomato.red.screens.search.recyclerview.data

import com.application.zomato.red.data.ActionButton
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One search result row: heading, subheading, title, subtitle, a button, and the end of its
 * offer's countdown (epoch milliseconds).
 */
data class SearchItem(
    @Expose
    @SerializedName("heading")
    val heading: String? = null,
    @Expose
    @SerializedName("subheading")
    val subheading: String? = null,
    @Expose
    @SerializedName("title")
    val title: String? = null,
    @Expose
    @SerializedName("subtitle")
    val subtitle: String? = null,
    @Expose
    @SerializedName("action_button")
    val actionButton: ActionButton? = null,
    @Expose
    @SerializedName("timer_end_time")
    val timerEndTime: Long? = null
) : Serializable
