package com.zomato.android.zcommons.aerobar

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.application.zomato.activities.DispatchClickListener

/**
 * One bar of the aerobar. A tap goes first to [clickInterceptor], which may take it; otherwise it
 * is tracked and handed to the bar's listener.
 */
class AeroBarItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    fun interface ClickInterceptor {
        fun interceptClick(aeroBarData: AeroBarData): Boolean
    }

    var clickInterceptor: ClickInterceptor? = null

    private val titleView = TextView(context).also { addView(it) }

    fun setData(aeroBarData: AeroBarData, listener: AeroBarActionListener) {
        titleView.text = aeroBarData.type
        setOnClickListener(DispatchClickListener(this, 9, aeroBarData, listener))
    }

    fun handleClick(listener: AeroBarActionListener, aeroBarData: AeroBarData) {
        AeroBarTrackingHelper.trackClick(aeroBarData)
        listener.onAeroBarClicked(aeroBarData, this)
    }
}
