package com.zomato.ui.lib.organisms.snippets.rescards.v2type14.carousel

import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1Data
import java.io.Serializable

/** The type 14 card's media carousel; [preloadProcessCompleted] is set once its images were preloaded. */
data class ZV2ResCardCarouselData14(
    @SerializedName("media_carousel") val mediaCarousel: List<MediaSnippetType1Data>? = null
) : Serializable {
    var preloadProcessCompleted: Boolean = false
}
