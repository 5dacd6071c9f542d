package com.application.zomato.app

import com.zomato.performance.monitoring.cpu.CpuStatsAggregator
import com.zomato.performance.monitoring.memory.MemoryStatsAggregator

/**
 * Runs the CPU and memory monitors that the feature flags enable, at their polling delays, and
 * hands each sample to the listener.
 */
class PerfTracker(private val features: FeatureFlags, private val listener: PerfTrackerListener) {

    fun start() {
        if (features.shouldEnableCpuInfo) {
            CpuStatsAggregator().startListening(features.cpuInfoPollingDelayInSec * 1000, listener)
        }
        if (features.shouldEnableMemoryInfo) {
            MemoryStatsAggregator().startListening(features.memoryInfoPollingDelayInSec, listener)
        }
    }

    interface PerfTrackerListener : CpuStatsAggregator.CpuListener, MemoryStatsAggregator.MemoryInfoListener

    companion object {
        const val TAG = "PerfTracker"
    }
}
