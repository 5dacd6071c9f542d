package com.zomato.restaurantkit.newRestaurant.v14respage.vm

import com.zomato.restaurantkit.newRestaurant.v14respage.respage.interfaces.ResPageListener
import com.zomato.zdatakit.restaurantModals.Review
import java.lang.ref.WeakReference

/**
 * A review row of the restaurant page: its review, and the page that opens it.
 */
class ReviewItemViewModel(val listenerRef: WeakReference<ResPageListener>) {

    /** The row's data: the review that it shows. */
    data class ReviewRvData(val review: Review?)

    var reviewRvData: ReviewRvData? = null
}
