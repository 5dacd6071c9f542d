package com.zomato.restaurantkit.newRestaurant.v14respage.respage.utils

import android.app.Activity
import android.content.Intent
import java.lang.ref.WeakReference

/**
 * Opens restaurant pages from the activity it holds weakly.
 */
class RestaurantNavigatorImpl {
    var activityRef: WeakReference<Activity>? = null

    fun open(intent: Intent) {
        activityRef?.get()?.takeUnless { it.isFinishing }?.startActivity(intent)
    }
}
