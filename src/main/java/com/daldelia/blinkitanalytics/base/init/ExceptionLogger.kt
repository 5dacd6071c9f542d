package com.daldelia.blinkitanalytics.base.init

/**
 * Reports a failure caught inside analytics, so that tracking never breaks the caller.
 */
fun interface ExceptionLogger {
    fun logException(throwable: Throwable)
}
