/*
 * Clicking starts the cancel request for the bottom sheet's order through its view model, then
 * logs a "Cancel Order Clicked" analytics event that carries the selected reason.
 */
package com.daldelia.quickdelivery.ui.screens.cancelorder

import android.view.View
import com.daldelia.blinkitanalytics.AnalyticsManager
import com.daldelia.blinkitanalytics.base.init.AnalyticsConfig
import com.daldelia.blinkitanalytics.events.core.AnalyticsEvent2

class CancelOrderClickListener(private val bottomSheet: CancelOrderBottomSheet) : View.OnClickListener {
    override fun onClick(v: View?) {
        val viewModel = bottomSheet.viewModel.value
        val orderId = bottomSheet.orderId
        // The request is launched before any analytics work, so a failure in tracking cannot keep
        // it from being sent.
        viewModel.getCancelOrderResponseData(orderId)
        val params = hashMapOf("event_name" to "Cancel Order Clicked", "reason" to bottomSheet.getSelectedReason())
        try {
            val eventName = params["event_name"]
            if (eventName != null) {
                AnalyticsManager.trackEvent(AnalyticsEvent2(eventName as String, params))
            }
        } catch (e: Exception) {
            // Nothing is logged when no exception logger is configured.
            AnalyticsConfig.exceptionLogger?.logException(e)
        }
    }
}
