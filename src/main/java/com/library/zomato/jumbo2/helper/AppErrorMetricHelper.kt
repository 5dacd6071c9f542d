/*
 * Gives Java callers a static entry to new AppErrorMetric builders.
 */
package com.library.zomato.jumbo2.helper

import com.library.zomato.jumbo2.tables.AppErrorMetric

object AppErrorMetricHelper {

    @JvmStatic
    fun newBuilder(): AppErrorMetric.Builder = AppErrorMetric.Builder()
}
