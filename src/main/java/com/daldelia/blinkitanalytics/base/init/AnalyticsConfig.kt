package com.daldelia.blinkitanalytics.base.init

import com.library.zomato.jumbo2.Jumbo

/**
 * Settings of the analytics module. Caught analytics failures go to exceptionLogger, which reports
 * them through Jumbo unless the app sets another one.
 */
object AnalyticsConfig {

    @JvmStatic
    var exceptionLogger: ExceptionLogger? = ExceptionLogger { Jumbo.handleException(it) }
}
