/*
 * Finishes a TrackNotificationJob when its Retrofit tracking call returns, asking for a reschedule
 * on failure or when the body is not a success. After a successful response for the clicked action
 * with extras present, it also sends the local "intent-filter-notification-count" broadcast.
 * Fields are untyped and cast at use, so jobService must be a TrackNotificationJob when a callback
 * fires.
 */
package com.application.zomato.activities.addplace

import android.app.job.JobParameters
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.zomato.library.locations.search.recyclerview.AtomicLibProviderHolder
import com.zomato.notifications.notification.data.GenericResponse
import com.zomato.notifications.services.track.TrackAction
import com.zomato.notifications.services.track.TrackNotificationJob
import io.grpc.internal.E0
import java.io.Serializable
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TrackCallback() :
    Callback<Any?> {
    var jobService: Any? = null
    var jobParameters: Any? = null
    var expectedAction: Any? = null
    var extras: Any? = null

    constructor(jobService: Any?, jobParameters: Any?, expectedAction: Serializable?, extras: Any?) : this() {
        this.jobService = jobService
        this.jobParameters = jobParameters
        this.expectedAction = expectedAction
        this.extras = extras
    }

    /**
     * Leaves parameters, action and extras null, so jobFinished gets null parameters and no
     * broadcast can fire.
     */
    constructor(jobService: E0) :
    this(){
        jobParameters=null
        expectedAction=null
        extras=null
        this.jobService=jobService
    }

    override fun onFailure(call: Call<Any?>?, t: Throwable) {
        // Reschedules only when a call exists and was not cancelled. A null call never
        // reschedules.
        val shouldReschedule = call?.let { !it.isCanceled } ?: false
        (jobService as TrackNotificationJob).jobFinished(jobParameters as JobParameters?,shouldReschedule)
    }

    override fun onResponse(call: Call<Any?>?, response: Response<Any?>?) {
        // A null response or body reads as unsuccessful. A body of any type other than
        // GenericResponse throws ClassCastException.
        val genericResponse = response?.body() as GenericResponse?
        val isSuccessful = genericResponse?.isSuccess() ?: false
        (jobService as TrackNotificationJob).let {
            if (isSuccessful) {
                val action = TrackAction.ACTION_CLICKED.action
                // Broadcasts only when expectedAction equals the clicked action and extras are
                // non-null; the intent carries no extras.
                if ((expectedAction as String?) == action && (extras as Map<*, *>?) != null) {
                    var intent = Intent("intent-filter-notification-count")
                    LocalBroadcastManager.getInstance(it).sendBroadcast(intent)
                }
            }
            // Runs after every response and requests a reschedule exactly when the body was not a
            // success.
            it.jobFinished(jobParameters as JobParameters?, !isSuccessful)
        }


    }

}
