/*
 * Serializable snapshot of CPU core counts, clock value and relative usage.
 */
package com.zomato.performance.monitoring.cpu

import java.io.Serializable

data class CpuInfo(
    val totalNumberOfCores: Long,
    val clockSpeedInHz: Long,
    val availableNumberOfCores: Int,
    var relAvgUsagePercent: Float
) : Serializable
