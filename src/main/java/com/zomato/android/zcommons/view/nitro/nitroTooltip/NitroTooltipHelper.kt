package com.zomato.android.zcommons.view.nitro.nitroTooltip

import java.lang.ref.WeakReference

/**
 * Holds the tooltip a screen shows; the newest helper is the active one, which
 * [onTooltipDismissed] clears.
 */
class NitroTooltipHelper(var controller: NitroTooltipController? = null) {

    init {
        activeHelper = WeakReference(this)
    }

    companion object {
        private var activeHelper: WeakReference<NitroTooltipHelper>? = null

        @JvmStatic
        fun onTooltipDismissed() {
            activeHelper?.get()?.let {
                it.controller?.dismiss()
                it.controller = null
            }
            activeHelper = null
        }
    }
}
