package com.library.zomato.jumbo2

import android.util.Log
import com.library.zomato.jumbo2.tables.JumboTable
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
     * Records one built row of a table under the table's name.
     */
    @JvmStatic
    fun sendEvent(table: JumboTable) {
        sendEvent(table.tableName, null, JumboHelper.toJson(table))
    }

    @JvmStatic
    fun logEvent(table: JumboTable) = sendEvent(table)

    @JvmStatic
    fun pushTable(table: JumboTable) = sendEvent(table)

    @JvmStatic
    fun trackEvent(table: JumboTable) = sendEvent(table)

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
        if (config == null) return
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
