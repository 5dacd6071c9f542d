package com.zomato.performance.utils

/**
 * A failure inside the performance monitors, reported to Jumbo.
 */
class PerformanceException(message: String) : Exception(message)
