package com.zomato.library.mediakit.reviews.writereview

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class WriteReviewViewModel : ViewModel() {

    interface Listener {
        fun setSubmitEnabled(enabled: Boolean)

        fun onSubmitted()
    }

    interface Tracker {
        fun track(rating: Int, reviewId: String?)
    }

    var listener: Listener? = null
    var tracker: Tracker? = null
    var reviewId: String? = null
    val isSubmitting: MutableLiveData<Boolean> = MutableLiveData(false)
    val submitEnabled: MutableLiveData<Boolean> = MutableLiveData(false)
    val ratingCount: MutableLiveData<Int> = MutableLiveData(0)
}
