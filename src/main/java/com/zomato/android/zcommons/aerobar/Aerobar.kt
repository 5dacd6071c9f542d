package com.zomato.android.zcommons.aerobar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.library.zomato.jumbo2.SwitchRunnable

/**
 * Brings the aerobar (the strip of ongoing orders) up to date.
 */
fun interface AerobarUpdater {
    fun update()
}

/**
 * Holds the aerobar; it shows only while it has items.
 */
class AerobarContainer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    fun requestRefresh() {
        post(SwitchRunnable(this, 22))
    }

    companion object {
        @JvmStatic
        fun refreshState(container: AerobarContainer) {
            container.visibility = if (container.childCount > 0) View.VISIBLE else View.GONE
        }
    }
}
