package com.zomato.android.zcommons.aerobar

import android.view.View

/**
 * Told when the aero bar is tapped.
 */
interface AeroBarActionListener {
    fun onAeroBarClicked(aeroBarData: AeroBarData, view: View?)
}
