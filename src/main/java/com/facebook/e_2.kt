package com.facebook

import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * Stand-in for the Facebook SDK's settings: its background executor and whether codeless debug
 * logging is on.
 */
object e_2 {

    @JvmField
    var o_3 = false

    private val executor by lazy { Executors.newSingleThreadExecutor() }

    @JvmStatic
    fun c(): Executor = executor
}
