/*
 * Raw /proc stat reading: CPU seconds plus the unconverted process start field.
 */
package com.zomato.performance.monitoring.cpu

import java.io.Serializable

internal data class CpuRuntimeInfo(val cpuTimeInSec: Long, val startTime: Long) : Serializable
