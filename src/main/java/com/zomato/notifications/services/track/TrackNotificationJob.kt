/*
 * A scheduled job that reads a notification's id and action from its extras, posts them as a form
 * to the track endpoint, and hands the pending call to TrackCallback with this job, its
 * parameters, the action and the extra payload as a map.
 */
package com.zomato.notifications.services.track

import android.app.job.JobParameters
import com.application.zomato.activities.addplace.TrackCallback
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.notifications.notification.data.GenericResponse
import io.grpc.internal.E0
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Sends the track of a notification (its id and the action taken) and finishes when the API
 * answers, through [TrackCallback].
 */
class TrackNotificationJob : E0() {

    interface TrackService {
        @FormUrlEncoded
        @POST("notification/track")
        fun track(@Field("notification_id") notificationId: String?, @Field("action") action: String?): Call<GenericResponse>
    }

    override fun onStartJob(params: JobParameters): Boolean {
        val action = params.extras.getString(KEY_ACTION)
        val payload = params.extras.getPersistableBundle(KEY_EXTRAS)
        // A missing extras bundle gives null; otherwise each key maps to its stored value.
        val extras = payload?.keySet()?.associateWith { payload.get(it) }
        // The call is cast to Call<Any?> to match the callback; generics are erased, so the cast
        // is not checked at runtime.
        @Suppress("UNCHECKED_CAST")
        val call = RetrofitHelper.createService(TrackService::class.java, NETWORK_TAG)
            .track(params.extras.getString(KEY_NOTIFICATION_ID), action) as Call<Any?>
        call.enqueue(TrackCallback(this, params, action, extras))
        // true says the work goes on after return; the callback holds the params to finish it.
        return true
    }

    /**
     * true asks for the job to run again if the system stops it early.
     */
    override fun onStopJob(params: JobParameters): Boolean = true

    companion object {
        const val KEY_NOTIFICATION_ID = "notification_id"
        const val KEY_ACTION = "action"
        const val KEY_EXTRAS = "extras"
        private const val NETWORK_TAG = "Zomato"
    }
}
