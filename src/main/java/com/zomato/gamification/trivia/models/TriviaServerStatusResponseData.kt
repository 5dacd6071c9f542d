package com.zomato.gamification.trivia.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The trivia server's clock, in milliseconds.
 */
data class TriviaServerStatusResponseData(
    @Expose @SerializedName("current_server_timestamp") val currentServerTimestamp: Long? = null
) : Serializable
