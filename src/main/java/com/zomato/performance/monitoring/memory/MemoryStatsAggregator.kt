/*
 * Periodically samples Java heap, native heap and per-process PSS, USS and RSS figures, packs them
 * into a MemoryInfo snapshot and hands it to a listener. The block given to runAsyncPeriodically
 * reads the Runtime and Debug counters, then parses the process statm file for RSS. It stores the
 * snapshot in latestInfo and switches to Dispatchers.Main for the callback. latestInfo is the only
 * state kept between samples and is overwritten each time.
 */
package com.zomato.performance.monitoring.memory

import android.os.Debug
import android.os.Process
import com.application.zomato.app.PerfTracker
import com.zomato.performance.utils.exceptionHandler
import com.zomato.performance.utils.runAsyncPeriodically
import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MemoryStatsAggregator {
    private val memoryUtils = MemoryUtils()
    private var latestInfo: MemoryInfo? = null

    fun startListening(
        interval: Long,
        listener: PerfTracker.PerfTrackerListener

    ){
        runAsyncPeriodically(
            {
                // Integer division truncates, so 1,572,863 bytes reports 1 MB.
                val bytesPerMB = 1024L * 1024
                val maxMemoryInMB = Runtime.getRuntime().maxMemory() / bytesPerMB
                val totalMemoryInMB = Runtime.getRuntime().totalMemory() / bytesPerMB
                val freeMemoryInMB = Runtime.getRuntime().freeMemory() / bytesPerMB

                val nativeHeapAllocatedSizeInMB = Debug.getNativeHeapAllocatedSize() / bytesPerMB
                val nativeHeapSizeInMB = Debug.getNativeHeapSize() / bytesPerMB
                val nativeHeapFreeSizeInMB = Debug.getNativeHeapFreeSize() / bytesPerMB

                val memoryInfo = Debug.MemoryInfo()
                Debug.getMemoryInfo(memoryInfo)

                // Debug.MemoryInfo sizes are in kilobytes, so dividing by 1024 gives MB; for
                // example, 204800 KB becomes 200.
                val totalPssInMB = memoryInfo.totalPss / 1024L
                // USS is the sum of private dirty and private clean pages, which is memory that no
                // other process shares.
                val memUssInMB = (memoryInfo.totalPrivateDirty + memoryInfo.totalPrivateClean) / 1024L

                // Stays 0 if statm cannot be read, returns no line or has fewer than two fields.
                var rssInMB = 0L
                try {
                    val pid = Process.myPid()
                    val statPath = "/proc/$pid/statm"

                    val line = BufferedReader(FileReader(statPath)).use { it.readLine() }

                    if (line != null) {
                        val parts = line.split(" ")
                        if (parts.size >= 2) {
                            // Second field of statm is the resident set size in pages
                            val rssPages = parts[1].toInt()
                            // A 4 KB page is assumed; for example, 51200 pages * 4 = 204800 KB,
                            // and 204800 / 1024 = 200 MB.
                            val pageSizeInKB = 4L
                            rssInMB = (rssPages * pageSizeInKB) / 1024
                        }
                    }
                } catch (e: IOException) {
                    // A failed read is printed, and sampling still builds a snapshot with rssInMB
                    // at 0.
                    e.printStackTrace()
                }

                // Assigned before the context switch so the main-thread callback reads this
                // sample's snapshot.
                latestInfo = MemoryInfo(
                    totalMemoryInMB,
                    freeMemoryInMB,
                    maxMemoryInMB,
                    nativeHeapAllocatedSizeInMB,
                    nativeHeapSizeInMB,
                    nativeHeapFreeSizeInMB,
                    totalPssInMB,
                    memUssInMB,
                    rssInMB,
                )

                //Switching context to main thread.
                withContext(exceptionHandler + Dispatchers.Main) {
                    listener.onMemoryInfo(latestInfo!!)
                }
            }, interval
        )
    }

    interface MemoryInfoListener {
        fun onMemoryInfo(
            info: MemoryInfo
        )
    }
}
