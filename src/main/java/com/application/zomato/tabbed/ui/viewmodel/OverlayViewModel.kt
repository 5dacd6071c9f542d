/*
 * Holds an overlay state object that is set up once at construction with size type 1, progress bar
 * type 1 and a refresh click listener.
 */
package com.application.zomato.tabbed.ui.viewmodel

import androidx.camera.core.G
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.ui.atomiclib.utils.viewmodel.ViewModel

abstract class OverlayViewModel : ViewModel() {
    @JvmField
    val overlayData: NitroOverlayData = NitroOverlayData()

    init {
        val g = G(this, 19)
        overlayData.sizeType = 1
        overlayData.progressBarType = 1
        overlayData.ncvRefreshClickListener = g
    }

    /**
     * Subclasses define what a retry does.
     */
    abstract fun onRetryClicked()
}
