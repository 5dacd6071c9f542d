package com.zomato.gamification.trivia.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * The trivia game's page: its toolbar title.
 */
data class TriviaModel(
    @SerializedName("toolbar_data")
    @Expose
    val toolbarData: TextData? = null
) : Serializable
