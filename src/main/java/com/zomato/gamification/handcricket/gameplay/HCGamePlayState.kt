/*
 * One game state, read by Gson and Serializable: a title, the delay the repo waits after making it
 * pending (null counts as 0), and an optional countdown in seconds.
 */
package com.zomato.gamification.handcricket.gameplay

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class HCGamePlayState(
    @SerializedName("title")
    @Expose
    val title: String? = null,
    @SerializedName("delay")
    @Expose
    val delayMillis: Long? = null,
    @SerializedName("timer_seconds")
    @Expose
    val timerSeconds: Int? = null
) : Serializable
