package com.library.zomato.ordering.menucart

import java.io.Serializable

/**
 * Tracks the taps on a cancel dialog's buttons, with the source that opened the dialog.
 */
interface CancelTapTrackHelper : Serializable {
    fun trackCancelTap(source: String, confirmed: Boolean)
}
