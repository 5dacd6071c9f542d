package com.zomato.ui.atomiclib.utils

import android.os.SystemClock
import android.view.View

/**
 * A click listener that drops taps coming within [debounceMillis] of the last one it passed on.
 */
abstract class DebouncedOnClickListener(private val debounceMillis: Long = DEFAULT_DEBOUNCE_MILLIS) :
    View.OnClickListener {

    private var lastClickTime = 0L

    abstract fun onDebouncedClick(v: View)

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime != 0L && now - lastClickTime < debounceMillis) return
        lastClickTime = now
        onDebouncedClick(v)
    }

    companion object {
        const val DEFAULT_DEBOUNCE_MILLIS = 500L
    }
}
