package com.library.zomato.jumbo2

import android.os.Build
import com.library.zomato.jumbo2.tables.NotificationTracking
import java.util.UUID
import org.json.JSONArray
import org.json.JSONObject

/**
 * Builds the JSON of tracked events and of the payloads that carry them.
 */
object JumboHelper {

    /**
     * One payload: the header, its events and the app's parameters.
     */
    class JumboPayload(@JvmField val data: JSONObject)

    @JvmStatic
    fun createHeader(tracker: JumboTracker?): JSONObject = JSONObject()
        .put("client", "android")
        .put("os_version", Build.VERSION.SDK_INT)
        .put("tracker", tracker?.javaClass?.simpleName.orEmpty())
        .put("sent_at", System.currentTimeMillis())

    @JvmStatic
    fun createEvent(tableName: String, eventId: String?, data: JSONObject): JSONObject = JSONObject()
        .put("table", tableName)
        .put("event_id", eventId ?: UUID.randomUUID().toString())
        .put("time", System.currentTimeMillis())
        .put("payload", data)

    @JvmStatic
    fun createPayload(header: JSONObject, event: JSONObject, appParams: JSONObject?): JumboPayload = JumboPayload(
        JSONObject()
            .put("header", header)
            .put("events", JSONArray().put(event))
            .put("app", appParams ?: JSONObject())
    )

    @JvmStatic
    fun buildNotificationEvent(tracking: NotificationTracking): JSONObject = JSONObject()
        .put("event_name", tracking.eventName.name)
        .put("source", tracking.sourceType.name)
        .put("permission_granted", tracking.isPermissionGranted)
}
