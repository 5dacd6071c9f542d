package com.zomato.library.mediakit.reviews.writereview

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class WriteReviewViewModel : ViewModel() {

    interface Listener {
        fun setSubmitEnabled(enabled: Boolean)

        fun onSubmitted()
    }

    /** The page around the form, told when a rating is picked. */
    interface FragmentListener {
        fun onRatingSelected()
    }

    /** Where the review stands: nothing rated yet, rated and ready to send, or being sent. */
    enum class ReviewState { UNRATED, READY, SUBMITTING }

    interface Tracker {
        fun track(rating: Int, reviewId: String?)
    }

    var listener: Listener? = null
    var tracker: Tracker? = null
    var fragmentListener: FragmentListener? = null
    var reviewId: String? = null
    val isSubmitting: MutableLiveData<Boolean> = MutableLiveData(false)
    val submitEnabled: MutableLiveData<Boolean> = MutableLiveData(false)
    val ratingCount: MutableLiveData<Int> = MutableLiveData(0)
    val reviewState: MutableLiveData<ReviewState> = MutableLiveData(ReviewState.UNRATED)

    /** A review can be sent once it has a rating and is not being sent. */
    fun validateReview() {
        submitEnabled.value = (ratingCount.value ?: 0) > 0 && isSubmitting.value != true
    }

    fun computeReviewState(): ReviewState = when {
        isSubmitting.value == true -> ReviewState.SUBMITTING
        (ratingCount.value ?: 0) > 0 -> ReviewState.READY
        else -> ReviewState.UNRATED
    }
}
