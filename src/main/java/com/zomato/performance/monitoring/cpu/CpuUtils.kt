package com.zomato.performance.monitoring.cpu

import android.system.Os
import android.system.OsConstants
import java.io.File

/**
 * Facts about the device's processors that the CPU sampler divides by.
 */
internal class CpuUtils {

    /**
     * The cores the kernel lists under /sys/devices/system/cpu, online or not.
     */
    val totalNumberOfCores: Long by lazy {
        File("/sys/devices/system/cpu").listFiles { file -> file.name.matches(Regex("cpu[0-9]+")) }
            ?.size?.toLong() ?: Runtime.getRuntime().availableProcessors().toLong()
    }

    /**
     * Clock ticks per second, the unit of the times in /proc/<pid>/stat.
     */
    val clockSpeedInHz: Long by lazy { Os.sysconf(OsConstants._SC_CLK_TCK) }
}
