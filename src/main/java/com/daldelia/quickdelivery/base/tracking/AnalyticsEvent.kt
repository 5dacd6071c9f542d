package com.daldelia.quickdelivery.base.tracking

/**
 * The quick delivery screens' analytics events, by their tracked names.
 */
enum class AnalyticsEvent(val event: String) {
    CartFooterStripClicked("Cart Footer Strip Clicked")
}
