package com.zomato.gamification.trivia.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The answer count of one quiz question, and whether the user's answer was right.
 */
data class TriviaQuizQuestionCountResponseData(
    @Expose @SerializedName("question_id") val questionID: String? = null,
    @Expose @SerializedName("is_correct") val isCorrect: Boolean? = null
) : Serializable
