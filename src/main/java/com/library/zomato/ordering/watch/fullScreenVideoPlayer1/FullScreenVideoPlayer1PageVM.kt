package com.library.zomato.ordering.watch.fullScreenVideoPlayer1

import androidx.lifecycle.ViewModel
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.commons.common.SingleLiveEvent

/**
 * The video player page's overlay (loader or error view), and the reloads that its retry asks for.
 */
class FullScreenVideoPlayer1PageVM : ViewModel() {

    val overlayData = NitroOverlayData()
    val reloadEvent = SingleLiveEvent<Unit>()

    fun reload() {
        reloadEvent.value = Unit
    }
}
