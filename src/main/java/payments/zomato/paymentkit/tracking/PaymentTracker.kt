package payments.zomato.paymentkit.tracking

import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.AppEventTable

/**
 * Logs the payment kit's events through Jumbo.
 */
object PaymentTracker {

    @JvmStatic
    fun trackEvent(eventName: String) {
        val builder = AppEventTable.Builder()
        builder.eventName = eventName
        Jumbo.logEvent(builder.build())
    }

    /**
     * Logs [eventName] with its values, the ones given, in order, as the event's value.
     */
    @JvmStatic
    fun track(version: Int, eventName: String, var1: String?, var2: String?, var3: String?, var4: String?) {
        trackEvent(eventName, listOfNotNull(version.toString(), var1, var2, var3, var4).joinToString(","))
    }

    @JvmStatic
    fun trackEvent(eventName: String, eventValue: String) {
        val builder = AppEventTable.Builder()
        builder.eventName = eventName
        builder.eventValue = eventValue
        Jumbo.logEvent(builder.build())
    }
}
