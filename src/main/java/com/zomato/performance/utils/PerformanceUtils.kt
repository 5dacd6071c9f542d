package com.zomato.performance.utils

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal val exceptionHandler = PerformanceExceptionHandler()

fun runAsyncPeriodically(block: suspend () -> Unit, delayInSecs: Long) {
   val owner = ProcessLifecycleOwner.get()
   // An exception from block ends the loop for good; the handler only reports it.
   owner.lifecycleScope.launch(exceptionHandler + Dispatchers.Default) {
      // An endless sequence: run the block, then wait, for as long as the scope lives
      generateSequence { }.forEach {
         block.invoke()
         // Seconds to milliseconds: delayInSecs 5 waits 5000 ms.
         delay(1000 * delayInSecs)
      }
   }
}
