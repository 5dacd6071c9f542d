/*
 * Immutable, serializable snapshot of process memory figures, each already converted to whole
 * megabytes with any fraction dropped.
 */
package com.zomato.performance.monitoring.memory

import java.io.Serializable

data class MemoryInfo(
    val totalMemoryInMB: Long,
    val freeMemoryInMB: Long,
    val maxMemoryInMB: Long,
    val nativeAllocatedHeapInMB: Long,
    val nativeHeapSizeInMB: Long,
    val nativeHeapFreeInMB: Long,
    val pssInMB: Long,
    val ussInMB: Long,
    val rssInMB: Long
) : Serializable
