package com.zomato.gamification.trivia.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The lobby's event timeline: how long, in seconds, the event lasts.
 */
class TriviaLobbyEventTimelineResponse(
    @Expose @SerializedName("event_duration") private val eventDuration: Long? = null
) : Serializable {
    fun getEventDuration(): Long? = eventDuration
}
