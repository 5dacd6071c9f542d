package com.zomato.performance.utils

/**
 * How capable the device is, from its memory and cores.
 */
enum class PerformanceClass {
    LOW,
    AVERAGE,
    HIGH
}
