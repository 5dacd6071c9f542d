/*
 * Quiz progress parsed from JSON; shouldShowLowInternetConfig has no JSON key and is a var, so it
 * is set after parsing.
 */
package com.zomato.gamification.trivia.quiz

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class QuizProgressData(
    @SerializedName("current_question")
    @Expose
    val currentQuestion: Int? = null,
    @SerializedName("total_questions")
    @Expose
    val totalQuestions: Int? = null,
    var shouldShowLowInternetConfig: Boolean = false
) : Serializable
