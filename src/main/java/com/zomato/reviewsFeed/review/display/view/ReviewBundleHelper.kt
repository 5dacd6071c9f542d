/*
 * Packs the write-review inputs into a Bundle under the KEY_ constants, which readers must use as
 * the same keys.
 */
package com.zomato.reviewsFeed.review.display.view

import android.content.Context
import android.os.Bundle
import com.zomato.zdatakit.restaurantModals.ReviewTag

/**
 * Builds the arguments of the write-review screen.
 */
object ReviewBundleHelper {

    const val KEY_RES_ID = "res_id"
    const val KEY_RES_NAME = "res_name"
    const val KEY_REVIEW_TAG = "review_tag"
    const val KEY_SOURCE = "source"
    const val KEY_RATING = "rating"
    const val KEY_REVIEW_TEXT = "review_text"

    /**
     * Null values are left out of the bundle.
     */
    @JvmStatic
    fun createBundle(
        context: Context,
        resId: Int,
        resName: String,
        reviewTag: ReviewTag?,
        source: String?,
        rating: Double?,
        reviewText: String?
    ): Bundle = Bundle().apply {
        putInt(KEY_RES_ID, resId)
        putString(KEY_RES_NAME, resName)
        reviewTag?.let { putSerializable(KEY_REVIEW_TAG, it) }
        source?.let { putString(KEY_SOURCE, it) }
        // When rating is null the key is absent and getDouble then returns 0.0, so readers check
        // containsKey to tell that from a real zero.
        rating?.let { putDouble(KEY_RATING, it) }
        reviewText?.let { putString(KEY_REVIEW_TEXT, it) }
    }
}
