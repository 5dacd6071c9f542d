package com.zomato.ui.atomiclib.utils

import android.app.Activity

/**
 * Activity helpers.
 */
object ActivityUtils {
    /**
     * Finishes an activity that is not already finishing or destroyed.
     */
    fun finishActivity(activity: Activity) {
        if (!activity.isFinishing && !activity.isDestroyed) activity.finish()
    }
}
