/*
 * Builds the intent that opens the review screen. On first creation, the activity puts a
 * WriteReviewFragment into the content view, with the review id, restaurant id and rating from
 * that intent as arguments.
 */
package com.zomato.library.mediakit.reviews.writereview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf

/**
 * Hosts the review form for a restaurant.
 */
class WriteReviewActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After a recreation the fragment manager restores the earlier fragment, so a new one is
        // added only on first creation.
        if (savedInstanceState == null) {
            val fragment = WriteReviewFragment()
            // Missing extras reach the fragment as 0 for the restaurant id, 0.0 for the rating and
            // null for the review id.
            fragment.arguments = bundleOf(WriteReviewFragment.KEY_REVIEW_ID to intent.getStringExtra(KEY_REVIEW_ID),
                KEY_RES_ID to intent.getIntExtra(KEY_RES_ID, 0), KEY_RATING to intent.getDoubleExtra(KEY_RATING, 0.0))
            supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commitNow()
        }
    }

    companion object {
        const val KEY_RES_ID = "res_id"
        const val KEY_RATING = "rating"
        const val KEY_SOURCE = "source"
        const val KEY_REVIEW_ID = "review_id"

        @JvmStatic
        fun createIntent(context: Context, resId: Int, rating: Double, source: Int, reviewId: String?): Intent =
            Intent(context, WriteReviewActivity::class.java)
                .putExtra(KEY_RES_ID, resId)
                .putExtra(KEY_RATING, rating)
                .putExtra(KEY_SOURCE, source)
                .putExtra(KEY_REVIEW_ID, reviewId)
    }
}
