package com.zomato.ui.atomiclib.data.overflowindicator

import android.view.View

/**
 * Page indicator state drawn by the view it is attached to; a change redraws that view.
 */
class DashLongIndicatorProvider {
    var attachedView: View? = null

    var selectedPosition: Int = 0
        set(value) {
            field = value
            attachedView?.invalidate()
        }

    fun reset() {
        selectedPosition = 0
        attachedView?.invalidate()
    }
}
