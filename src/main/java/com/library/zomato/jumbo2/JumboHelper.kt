/*
 * Shapes Jumbo's JSON: createEvent wraps a row with its table, id and time, createHeader describes
 * the client, and createPayload joins a header, a first event and app parameters; Jumbo then
 * appends the rest of a batch to the events array before posting. The row builders serialize
 * tracking rows through one Gson instance.
 */
package com.library.zomato.jumbo2

import android.os.Build
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.library.zomato.jumbo2.tables.AuthMetrics
import com.library.zomato.jumbo2.tables.LiveOrderTracking
import com.library.zomato.jumbo2.tables.LocationMetrics
import com.library.zomato.jumbo2.tables.MenuARMetrics
import com.library.zomato.jumbo2.tables.MenuTracking
import com.library.zomato.jumbo2.tables.NotificationTracking
import com.library.zomato.jumbo2.tables.OTPLoginMetrics
import com.library.zomato.jumbo2.tables.PremiumCheckoutTracking
import com.library.zomato.jumbo2.tables.RiderPingTracking
import java.util.UUID
import org.json.JSONArray
import org.json.JSONObject

/**
 * Builds the JSON of tracked events and of the payloads that carry them.
 */
object JumboHelper {

    /**
     * Fields are renamed to snake_case, so isPermissionGranted becomes is_permission_granted; Gson
     * leaves null fields out by default.
     */
    private val gson = GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()

    /**
     * One payload: the header, its events and the app's parameters.
     */
    class JumboPayload(@JvmField val data: JSONObject)

    /**
     * sent_at is taken when the header is built, in epoch milliseconds; tracker is the tracker's
     * simple class name, or empty for null.
     */
    @JvmStatic
    fun createHeader(tracker: JumboTracker?): JSONObject = JSONObject()
        .put("client", "android")
        .put("os_version", Build.VERSION.SDK_INT)
        .put("tracker", tracker?.javaClass?.simpleName.orEmpty())
        .put("sent_at", System.currentTimeMillis())

    /**
     * A null eventId gets a random UUID, so every event carries an id; time is epoch milliseconds
     * at creation.
     */
    @JvmStatic
    fun createEvent(tableName: String, eventId: String?, data: JSONObject): JSONObject = JSONObject()
        .put("table", tableName)
        .put("event_id", eventId ?: UUID.randomUUID().toString())
        .put("time", System.currentTimeMillis())
        .put("payload", data)

    /**
     * The events array holds only event at first; a null appParams becomes an empty object.
     */
    @JvmStatic
    fun createPayload(header: JSONObject, event: JSONObject, appParams: JSONObject?): JumboPayload = JumboPayload(
        JSONObject()
            .put("header", header)
            .put("events", JSONArray().put(event))
            .put("app", appParams ?: JSONObject())
    )

    /**
     * Writes enum names, not ordinals, so renaming a constant changes the tracked value.
     */
    @JvmStatic
    fun buildNotificationEvent(tracking: NotificationTracking): JSONObject = JSONObject()
        .put("event_name", tracking.eventName.name)
        .put("source", tracking.sourceType.name)
        .put("permission_granted", tracking.isPermissionGranted)

    /**
     * The row's fields as JSON, each under its snake_case name.
     */
    @JvmStatic
    fun toJson(row: Any): JSONObject = JSONObject(gson.toJson(row))

    /**
     * Each builder below yields its row's toJson output, so a row's field names set its JSON keys.
     */
    @JvmStatic
    fun buildLiveOrderTrackingPayload(tracking: LiveOrderTracking): JSONObject = toJson(tracking)

    @JvmStatic
    fun buildPremiumCheckoutPayload(tracking: PremiumCheckoutTracking, config: JumboConfig?): JSONObject = toJson(tracking)

    @JvmStatic
    fun buildMenuTrackingPayload(tracking: MenuTracking): JSONObject = toJson(tracking)

    @JvmStatic
    fun buildAuthMetricsPayload(metrics: AuthMetrics, config: JumboConfig?): JSONObject = toJson(metrics)

    @JvmStatic
    fun buildRiderPingPayload(tracking: RiderPingTracking, config: JumboConfig?): JSONObject = toJson(tracking)

    @JvmStatic
    fun buildLocationMetricsPayload(metrics: LocationMetrics, tracker: JumboTracker?): JSONObject = toJson(metrics)

    @JvmStatic
    fun buildLoginMetricsPayload(metrics: OTPLoginMetrics): JSONObject = toJson(metrics)

    @JvmStatic
    fun buildMenuArMetricsPayload(metrics: MenuARMetrics): JSONObject = toJson(metrics)
}
