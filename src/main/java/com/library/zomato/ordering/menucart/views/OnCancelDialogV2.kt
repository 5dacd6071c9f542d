/*
 * Shows the version two cancel dialog from the event's popup data and source.
 */
package com.library.zomato.ordering.menucart.views

import com.library.zomato.ordering.menucart.rv.data.cart.CancelDialogV2Data

class OnCancelDialogV2(private val fragment: BaseCartFragment) : Function1<CancelDialogV2Data, Unit> {
    override fun invoke(p1: CancelDialogV2Data) {
        // Popup data and source must both be non-null, or no dialog is shown.
        p1.popupData?.let { viewData ->
            p1.source?.let { source ->
                fragment.showCancelDialogV2(viewData, source, p1.cancelTapTrackHelper)
            }
        }
    }
}
