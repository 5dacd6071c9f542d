/*
 * Maps each app bar offset to EXPANDED, COLLAPSED or IDLE, and calls onStateChanged only when the
 * state differs from the last one reported.
 */
package com.zomato.ui.atomiclib.atom

import com.google.android.material.appbar.AppBarLayout

/**
 * Turns an app bar's offset into one of three states and reports each change of state.
 */
abstract class AppBarStateChangeListener : AppBarLayout.OnOffsetChangedListener {

    enum class State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    /**
     * Starts as IDLE, so a first offset in the middle reports nothing, while a first offset of 0
     * reports EXPANDED.
     */
    private var currentState = State.IDLE

    abstract fun onStateChanged(appBarLayout: AppBarLayout, state: State)

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val state = when {
            verticalOffset == 0 -> State.EXPANDED
            // The offset grows negative as the bar collapses. With a scroll range of 200, an
            // offset of -200 gives COLLAPSED and -120 gives IDLE.
            Math.abs(verticalOffset) >= appBarLayout.totalScrollRange -> State.COLLAPSED
            else -> State.IDLE
        }
        if (state != currentState) {
            currentState = state
            onStateChanged(appBarLayout, state)
        }
    }
}
