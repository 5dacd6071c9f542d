package com.zomato.gamification.trivia.models

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * A trivia button: a quiz option or a toolbar icon, and what a tap on it does.
 */
data class TriviaButtonData(
    val id: String? = null,
    val text: TextData? = null,
    val clickAction: ActionItemData? = null
) : Serializable
