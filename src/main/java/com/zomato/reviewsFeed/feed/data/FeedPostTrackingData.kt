package com.zomato.reviewsFeed.feed.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * What the feed tracks about the post that a snippet belongs to.
 */
data class FeedPostTrackingData(
    @Expose
    @SerializedName("post_id")
    val postId: String? = null,
    @Expose
    @SerializedName("post_type")
    val postType: String? = null
) : Serializable
