/*
 * One CPU sample: process lifetime and CPU time, both in seconds.
 */
package com.zomato.performance.monitoring.cpu

internal data class CpuIntermediateInfo(val processTimeInSec: Long, val cpuTimeInSec: Long)
