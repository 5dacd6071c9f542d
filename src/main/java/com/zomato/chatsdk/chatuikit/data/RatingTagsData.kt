package com.zomato.chatsdk.chatuikit.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A rating question with the tags the user can pick from.
 */
data class QuestionsAndTagsData(
    @Expose
    @SerializedName("question_id")
    val questionID: String? = null,
    @Expose
    @SerializedName("tags")
    val tags: List<RatingTagsData>? = null,
) : Serializable

/**
 * One tag of a rating question.
 */
data class RatingTagsData(
    @Expose
    @SerializedName("id")
    val id: String? = null,
    @Expose
    @SerializedName("title")
    val title: String? = null,
) : Serializable
