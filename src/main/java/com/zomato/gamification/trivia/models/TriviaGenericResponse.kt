package com.zomato.gamification.trivia.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * A generic trivia page's snippets.
 */
data class TriviaGenericResponse(
    @Expose @SerializedName("results") val results: List<UniversalRvData>? = null
) : Serializable
