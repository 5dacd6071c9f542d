package com.library.zomato.jumbo2.tables

/**
 * One row of the app's performance metrics.
 */
class AppPerfMetric
