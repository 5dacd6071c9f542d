package com.zomato.android.zcommons.aerobar

import android.view.View
import kotlin.math.abs

/**
 * Moves the aerobar sideways and keeps its [state] (shown, swiping, dismissed) from the
 * stored [translation].
 */
class AerobarController(val containerView: View) {

    var translation: Float = 0f
    var state: Int = STATE_SHOWN
    val stateCalculator = StateCalculator(containerView)

    /**
     * The state for a sideways translation: past the bar's width it is dismissed.
     */
    class StateCalculator(private val view: View) {
        fun calculate(translation: Float): Int = when {
            translation == 0f -> STATE_SHOWN
            view.width > 0 && abs(translation) >= view.width -> STATE_DISMISSED
            else -> STATE_SWIPING
        }
    }

    companion object {
        const val STATE_SHOWN = 0
        const val STATE_SWIPING = 1
        const val STATE_DISMISSED = 2
    }
}
