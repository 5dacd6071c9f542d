/*
 * Reports uncaught coroutine exceptions to Jumbo; as a context element keyed by
 * CoroutineExceptionHandler, it receives failures from coroutines launched with it.
 */
package com.zomato.performance.utils

import com.library.zomato.jumbo2.Jumbo
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

internal class PerformanceExceptionHandler :
   AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

   override fun handleException(context: CoroutineContext, exception: Throwable) {
      // Only the message and cause, rendered as text, are passed on, not the original throwable.
      Jumbo.handleException(PerformanceException("${exception.message} | ${exception.cause}"))
   }
}
