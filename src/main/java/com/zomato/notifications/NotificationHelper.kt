package com.zomato.notifications

/**
 * Holds the notification kit's tracker and the Gson parser key for notification payloads.
 */
object NotificationHelper {

    private var tracker: NotificationKitTracker? = null
    private var parserKey: String = ""

    @JvmStatic
    fun init(tracker: NotificationKitTracker?, parserKey: String) {
        this.tracker = tracker
        this.parserKey = parserKey
    }

    @JvmStatic
    fun getTracker(): NotificationKitTracker? = tracker

    @JvmStatic
    fun getParserKey(): String = parserKey
}
