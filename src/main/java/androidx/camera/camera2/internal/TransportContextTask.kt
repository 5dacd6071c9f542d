/*
 * Implements three unrelated callbacks on one object, and each reads the two fields in its own
 * way. As a future resolver, the source is a camera control and the long is a session update id.
 * As a database step, the source is a transport context and the long is its next request time. As
 * a failure listener, the source is a location listener and the long is a start time in
 * milliseconds.
 */
package androidx.camera.camera2.internal

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.persistence.h_2
import com.google.android.datatransport.runtime.util.PriorityMapping
import com.google.android.gms.tasks.OnFailureListener
import com.zomato.chatsdk.chatcorekit.tracking.ChatTracker
import com.zomato.chatsdk.utils.LocationUtils

class TransportContextTask(@JvmField val source: Any?, @JvmField val nextRequestMs: Long) :
    CallbackToFutureAdapter.Resolver<Any?>, h_2.a_2, OnFailureListener {

    constructor(nextRequestMs: Long, transportContext: TransportContext) : this(transportContext, nextRequestMs)

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        val controller = this.source as Camera2CameraControlImpl
        val qualifiedId = this.nextRequestMs
        // The completer and the id go to n, whose result is added as a capture result listener.
        // The returned string serves only as the future's debug label.
        controller.addCaptureResultListener(n(qualifiedId, completer))
        return "waitForSessionUpdateId:$qualifiedId"
    }

    override fun apply_2(db: Any?): Any? {
        val database = db as SQLiteDatabase
        val values = ContentValues()
        values.put("next_request_ms", this.nextRequestMs)
        val backendAndPriority = source as TransportContext

        val backendName = backendAndPriority.backendName

        val rawPriority = backendAndPriority.priority

        // Priority goes through PriorityMapping.toInt: as a string in the where arguments and as a
        // number on insert.
        val updatedRows = database.update(
            "transport_contexts",
            values,
            "backend_name = ? and priority = ?",
            arrayOf<String>(backendName, PriorityMapping.toInt(rawPriority).toString())
        )

        // Inserts the context when no existing row was updated.
        if (updatedRows < 1) {
            values.put("backend_name", backendName)
            values.put("priority", PriorityMapping.toInt(rawPriority))
            database.insert("transport_contexts", null as String?, values)
        }
        return null
    }

    override fun onFailure(it: Exception) {
        val lastLocationListener = this.source as LocationUtils.LastLocationListener
        lastLocationListener.onLocationFetchFailed()
        // Elapsed time is the current time minus the stored start, so a start at 1000 and a
        // failure at 1750 gives "750".
        val timeTaken = System.currentTimeMillis() - this.nextRequestMs

        val provider = ChatTracker

        val extraData = mapOf(
            "time_taken" to timeTaken.toString()
        )
        provider.trackEvent(
            "LOCATION_LAST_LOCATION_FETCH_FAILED",
            extraData
        )
    }
}
