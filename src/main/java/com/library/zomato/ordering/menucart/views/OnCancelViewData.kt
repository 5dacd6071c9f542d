/*
 * Shows the cancel dialog with the event's dialog data, source and tap tracking helper.
 */
package com.library.zomato.ordering.menucart.views

import com.library.zomato.ordering.menucart.CancelViewData

class OnCancelViewData(private val fragment: BaseCartFragment) : Function1<CancelViewData, Unit> {
    override fun invoke(p1: CancelViewData) {
        // Copying to locals lets the null check smart-cast both values, and either being null
        // skips the dialog.
        val cancelDialogData = p1.cancelDialogData
        val source = p1.source
        if (cancelDialogData != null && source != null) {
            fragment.showCancelDialog(cancelDialogData, source, p1.cancelTapTrackHelper)
        }
    }
}
