package com.zomato.chatsdk.chatuikit.data

import com.zomato.ui.atomiclib.data.image.ImageData

/**
 * One rating of a feedback row, with its image when selected and when not.
 */
data class FeedbackRatingViewData(
    var selected: Boolean = false,
    val selectedData: ImageData? = null,
    val unSelectedData: ImageData? = null
)
