/*
 * Tracks the most recently created or resumed activity through a weak reference, so the holder
 * does not keep that activity alive.
 */
package com.application.zomato.app

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import java.lang.ref.WeakReference

/**
 * The activity in front, followed through the activity lifecycle callbacks that the Application
 * registers.
 */
object CurrentActivityHolder : Application.ActivityLifecycleCallbacks {

    private var current: WeakReference<Activity>? = null

    /**
     * Returns null when nothing is held, the activity was collected, or it is finishing.
     */
    @JvmStatic
    fun getCurrentContext(): Context? = current?.get()?.takeUnless { it.isFinishing }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        current = WeakReference(activity)
    }

    override fun onActivityStarted(activity: Activity) {}

    /**
     * Resuming makes an activity current again, for example when the user returns from one above
     * it.
     */
    override fun onActivityResumed(activity: Activity) {
        current = WeakReference(activity)
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        // Clears only when the destroyed activity is the one held, so a newer activity stays
        // current.
        if (current?.get() === activity) current = null
    }
}
