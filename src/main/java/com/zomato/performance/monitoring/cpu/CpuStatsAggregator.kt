/*
 * Periodically samples this process's CPU use from its /proc stat line and reports the share of
 * elapsed process time spent on CPU, averaged over total cores. Each tick of startListening calls
 * getCpuService, shifts currentInfo into previousInfo and stores the new sample. From the second
 * successful sample on, it computes a delta percentage, saves it in latestCpuInfo and hands it to
 * the listener on the main dispatcher. Unreadable samples, and samples whose elapsed time did not
 * advance, are skipped.
 */
package com.zomato.performance.monitoring.cpu

import android.os.Process
import android.os.SystemClock
import com.zomato.performance.utils.exceptionHandler
import com.zomato.performance.utils.runAsyncPeriodically
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException
import kotlin.math.max

class CpuStatsAggregator {

    /**
     * previousInfo and currentInfo hold the last two successful samples; only their difference is
     * used.
     */
    private var previousInfo: CpuIntermediateInfo? = null
    private var currentInfo: CpuIntermediateInfo? = null
    private var latestCpuInfo: CpuInfo? = null

    private val cpuUtils: CpuUtils = CpuUtils()

    fun startListening(intervalMillis: Long, listener: CpuListener) {
        // The interval is passed as intervalMillis / 1000, so 5000 becomes 5 and anything under
        // 1000 becomes 0.
        runAsyncPeriodically({
            val totalCores = cpuUtils.totalNumberOfCores
            val availableCores = Runtime.getRuntime().availableProcessors()
            // A failed read skips the tick and leaves both stored samples untouched.
            val cpuRuntimeInfo = getCpuService()
                ?: return@runAsyncPeriodically
            val clockSpeedHz = cpuUtils.clockSpeedInHz

            // Both terms are truncated to whole seconds, so process time only advances in
            // one-second steps.
            val processTimeSec =
                SystemClock.elapsedRealtime() / 1000 - (cpuRuntimeInfo.startTime / clockSpeedHz)
            previousInfo = currentInfo
            currentInfo = CpuIntermediateInfo(processTimeSec, cpuRuntimeInfo.cpuTimeInSec)

            // The first successful sample only seeds previousInfo and produces no report.
            if (previousInfo != null) {
                val cpuTimeSinceLastInteraction = currentInfo!!.cpuTimeInSec - previousInfo!!.cpuTimeInSec
                val processTimeSinceLastInteraction =
                    currentInfo!!.processTimeInSec - previousInfo!!.processTimeInSec
                // Samples less than a second apart can give a zero delta, which would otherwise
                // divide by zero.
                if (processTimeSinceLastInteraction <= 0) {
                    return@runAsyncPeriodically
                }
                // Example: 3 CPU seconds over 6 elapsed seconds gives 50.
                val averageCpuUsage =
                    cpuTimeSinceLastInteraction.toFloat() / processTimeSinceLastInteraction * 100
                if (averageCpuUsage.isInfinite() || averageCpuUsage.isNaN()) {
                    return@runAsyncPeriodically
                }
                // Dividing by totalCores (at least 1) spreads usage across cores, so 50 on 4 cores
                // becomes 12.5.
                latestCpuInfo = CpuInfo(
                    totalCores,
                    clockSpeedHz,
                    availableCores,
                    averageCpuUsage / max(totalCores, 1L)
                )
                withContext(exceptionHandler + Dispatchers.Main) {
                    listener.onCpuInfo(latestCpuInfo!!)
                }
            }
        }, intervalMillis / 1000)
    }

    /**
     * The time available in "/proc/self/stat" fields correspond to the following:
     * 14 utime - CPU time spent in user mode.
     * 15 stime - CPU time spent in kernel mode.
     * 16 cutime - Waited-for children's CPU time spent in user mode.
     * 17 cstime - Waited-for children's CPU time spent in kernel mode.
     * 22 starttime - Time when the process started.
     * */
    private fun getCpuService(): CpuRuntimeInfo? {
        // Only the first line is read; an IOException yields null and the method returns null.
        val readLine = try {
            BufferedReader(FileReader("/proc/${Process.myPid()}/stat")).use { it.readLine() }
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
        // Split index i holds field i+1 of the numbering above, so indices 13–16 and 21 match
        // those fields.
        val properties = readLine?.split(" ") ?: return null
        if (properties.size >= 22) {
            val utime = properties[13].toLong()
            val stime = properties[14].toLong()
            val cutime = properties[15].toLong()
            val cstime = properties[16].toLong()
            val starttime = properties[21].toLong()
            // Integer division truncates the summed ticks, so 250 ticks with a divisor of 100
            // gives 2.
            val cpuTimeInSec = (utime + stime + cutime + cstime) / cpuUtils.clockSpeedInHz
            return CpuRuntimeInfo(cpuTimeInSec, starttime)
        }
        return null
    }

    interface CpuListener {
        fun onCpuInfo(info: CpuInfo)
    }
}
