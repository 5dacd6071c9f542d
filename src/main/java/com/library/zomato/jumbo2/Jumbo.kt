package com.library.zomato.jumbo2

import android.util.Log
import com.library.zomato.jumbo2.tables.AppEvent
import com.library.zomato.jumbo2.tables.AppEventTable
import com.library.zomato.jumbo2.tables.EventTable
import com.library.zomato.jumbo2.tables.EventsTable
import com.library.zomato.jumbo2.tables.GenericEventTable
import com.library.zomato.jumbo2.tables.JumboEventTable
import com.library.zomato.jumbo2.tables.JumboTables
import com.library.zomato.jumbo2.tables.NotificationPermissionEvent
import java.io.IOException
import java.util.concurrent.Executors
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * The app's event tracker: records each tracked event and sends them in batches to the events
 * endpoint of the app's API.
 */
object Jumbo {

    private const val TAG = "Jumbo"
    private const val EVENTS_PATH = "jumbo/events"

    @JvmStatic
    var tracker: JumboTracker? = null

    /**
     * Where events go and how many are sent together, set by [init].
     */
    @JvmStatic
    var config: JumboConfig? = null
        private set

    private val pending = ArrayList<JSONObject>()
    private val client = OkHttpClient()
    private val sender = Executors.newSingleThreadExecutor()

    /**
     * Sets where events go and how many are sent together; the app calls it at start.
     */
    @JvmStatic
    fun init(apiBaseUrl: String, tracker: JumboTracker?, batchSize: Int) {
        this.config = JumboConfig(apiBaseUrl.trimEnd('/') + "/" + EVENTS_PATH, batchSize.coerceAtLeast(1))
        this.tracker = tracker
    }

    /**
     * Records one row of the named table.
     */
    @JvmStatic
    fun sendEvent(tableName: String, eventId: String?, data: JSONObject) {
        record(JumboHelper.createEvent(tableName, eventId, data))
    }

    /**
     * Records a user action on a screen, such as a button tap.
     */
    @JvmStatic
    fun sendEvent(eventName: String, pageType: String?, section: String?, value: String?, interactionType: String?) {
        val data = JSONObject()
            .put("ename", eventName)
            .put("var1", pageType.orEmpty())
            .put("var2", section.orEmpty())
            .put("var3", value.orEmpty())
            .put("var4", interactionType.orEmpty())
        sendEvent("jevent", null, data)
    }

    /**
     * Records one row of the app events table.
     */
    @JvmStatic
    fun sendEvent(table: AppEvent) {
        recordTable(AppEvent.TABLE_NAME, table)
    }

    /**
     * Records one row of Jumbo's keyed events table.
     */
    @JvmStatic
    fun sendEvent(table: JumboEventTable) {
        recordTable(JumboEventTable.TABLE_NAME, table)
    }

    /**
     * Records one request for the notification permission.
     */
    @JvmStatic
    fun sendEvent(table: NotificationPermissionEvent) {
        recordTable(NotificationPermissionEvent.TABLE_NAME, table)
    }

    /**
     * Records one row of the generic events table.
     */
    @JvmStatic
    fun sendEvent(table: GenericEventTable) {
        recordTable(GenericEventTable.TABLE_NAME, table)
    }

    /**
     * Records one row of the events table that carries a JSON payload.
     */
    @JvmStatic
    fun sendEvent(table: EventsTable) {
        recordTable(EventsTable.TABLE_NAME, table)
    }

    /**
     * Records one row of the app's events table.
     */
    @JvmStatic
    fun logEvent(table: AppEventTable) {
        recordTable(AppEventTable.TABLE_NAME, table)
    }

    /**
     * Records one row of Jumbo's generic table.
     */
    @JvmStatic
    fun pushTable(table: JumboTables) {
        recordTable(JumboTables.TABLE_NAME, table)
    }

    /**
     * Records one row of the events table.
     */
    @JvmStatic
    fun trackEvent(table: EventTable) {
        recordTable(EventTable.TABLE_NAME, table)
    }

    /**
     * Records a row that is only for debugging.
     */
    @JvmStatic
    fun trackDebugEvent(tableName: String, eventId: String?, data: JSONObject) {
        record(JumboHelper.createEvent(tableName, eventId, data).put("is_debug", true))
    }

    /**
     * Sends what is recorded so far, so that the events that follow start a new batch.
     */
    @JvmStatic
    fun prepare() {
        val batch = synchronized(pending) { ArrayList(pending).also { pending.clear() } }
        if (batch.isNotEmpty()) send(batch)
    }

    /**
     * Reports a caught failure.
     */
    @JvmStatic
    fun handleException(throwable: Throwable) {
        Log.e(TAG, throwable.message, throwable)
    }

    private fun recordTable(tableName: String, row: Any) {
        sendEvent(tableName, null, JumboHelper.toJson(row))
    }

    private fun record(event: JSONObject) {
        val full = synchronized(pending) {
            pending.add(event)
            pending.size >= (config?.batchSize ?: 1)
        }
        if (full) prepare()
    }

    private fun send(batch: List<JSONObject>) {
        val url = config?.eventsUrl ?: return
        val body = JumboHelper.createPayload(JumboHelper.createHeader(tracker), batch[0], null)
        batch.drop(1).forEach { body.data.getJSONArray("events").put(it) }
        sender.execute {
            try {
                val request = Request.Builder()
                    .url(url)
                    .post(body.data.toString().toRequestBody("application/json".toMediaType()))
                    .build()
                client.newCall(request).execute().use { response ->
                    if (!response.isSuccessful) throw IOException("events not accepted: ${response.code}")
                }
            } catch (e: IOException) {
                // Kept for the next batch.
                synchronized(pending) { pending.addAll(0, batch) }
                handleException(e)
            }
        }
    }
}
