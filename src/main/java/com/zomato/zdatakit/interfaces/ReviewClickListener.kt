package com.zomato.zdatakit.interfaces

import android.view.View
import com.zomato.zdatakit.restaurantModals.Review

/**
 * A review row's click listener that also hears taps on the review that a reply quotes.
 */
interface ReviewClickListener : View.OnClickListener {

    fun onOriginalReviewClicked(review: Review?)
}
