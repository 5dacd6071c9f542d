package com.zomato.restaurantkit.newRestaurant.v14respage.respage.utils

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import java.lang.ref.WeakReference

/**
 * Opens restaurant pages from the activity it holds weakly.
 */
class RestaurantNavigatorImpl {
    var activityRef: WeakReference<Activity>? = null

    fun open(intent: Intent) {
        activityRef?.get()?.takeUnless { it.isFinishing }?.startActivity(intent)
    }

    /** Opens the image picker for a restaurant photo upload, carrying the restaurant in [bundle]. */
    fun openPhotoUpload(bundle: Bundle) {
        open(Intent(Intent.ACTION_GET_CONTENT).setType("image/*").putExtras(bundle))
    }
}
