package com.zomato.android.zmediakit.photos.photos

import android.app.Activity
import android.content.Intent

object MediaUtils {

    const val SELECTED_PHOTOS = "selected_photos"

    /**
     * Hands [photos] back to the screen that opened [activity], and closes it.
     */
    fun returnSelectedPhotos(photos: List<String>, activity: Activity) {
        activity.setResult(Activity.RESULT_OK, Intent().putStringArrayListExtra(SELECTED_PHOTOS, ArrayList(photos)))
        activity.finish()
    }
}
