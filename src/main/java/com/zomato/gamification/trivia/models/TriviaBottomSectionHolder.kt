package com.zomato.gamification.trivia.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * The snippets shown in a trivia page's bottom section.
 */
data class TriviaBottomSectionHolder(
    @Expose @SerializedName("bottom_section") val bottomSectionData: List<UniversalRvData>? = null
) : Serializable
