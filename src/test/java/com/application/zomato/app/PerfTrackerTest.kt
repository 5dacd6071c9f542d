/*
 * Runs PerfTracker with FeatureFlags built on a private preferences file that sets both polling
 * delays to 1. The test then waits until the listener has received at least one CPU sample and one
 * memory sample. Samples are delivered on the main looper, which Robolectric keeps paused, so the
 * loop advances both real time, by sleeping, and looper time, with idleFor.
 */
package com.application.zomato.app

import android.content.Context
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.zomato.feature.ZomatoFeatureDelegate
import com.zomato.performance.monitoring.cpu.CpuInfo
import com.zomato.performance.monitoring.memory.MemoryInfo
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowProcess

@RunWith(RobolectricTestRunner::class)
class PerfTrackerTest {

    @Test
    fun cpuAndMemorySamplesReachTheListener() {
        // The samplers read /proc/<pid>/stat and statm of this very process.
        ShadowProcess.setPid(ProcessHandle.current().pid().toInt())
        val context = RuntimeEnvironment.getApplication()
        val prefs = context.getSharedPreferences("perf_test", Context.MODE_PRIVATE)
        // commit writes synchronously, so both delays are stored before FeatureFlags and
        // PerfTracker are built from these preferences.
        prefs.edit().putLong("cpu_info_polling_delay", 1).putLong("memory_info_polling_delay", 1).commit()
        val features = FeatureFlags(ZomatoFeatureDelegate(prefs), false, false, false)
        val cpu = mutableListOf<CpuInfo>()
        val memory = mutableListOf<MemoryInfo>()

        PerfTracker(features, object : PerfTracker.PerfTrackerListener {
            override fun onCpuInfo(info: CpuInfo) { cpu += info }
            override fun onMemoryInfo(info: MemoryInfo) { memory += info }
        }).start()

        // The samplers wait in real time; the main looper, which delivers the samples, and the
        // clock that the CPU sampler reads move forward a second each round.
        val deadline = System.currentTimeMillis() + 20_000
        // Stops once both lists have an entry, or after 20 seconds. Each round is 250 ms of real
        // time and 250 ms of looper time.
        while ((cpu.isEmpty() || memory.isEmpty()) && System.currentTimeMillis() < deadline) {
            Thread.sleep(250)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
        }
        assertTrue("no CPU sample", cpu.isNotEmpty())
        assertTrue("no memory sample", memory.isNotEmpty())
        // At least one core and a resident size above zero show that the samples carry parsed
        // values for this process.
        assertTrue(cpu[0].totalNumberOfCores >= 1)
        assertTrue(memory[0].rssInMB > 0)
    }
}
