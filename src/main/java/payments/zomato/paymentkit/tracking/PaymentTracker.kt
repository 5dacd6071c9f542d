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

    @JvmStatic
    fun trackEvent(eventName: String, eventValue: String) {
        val builder = AppEventTable.Builder()
        builder.eventName = eventName
        builder.eventValue = eventValue
        Jumbo.logEvent(builder.build())
    }
}
