/*
 * Shows the priority delivery tour through CartTourPopup at its default start gravity, returning
 * the popup so the caller can dismiss it.
 */
package com.library.zomato.ordering.menucart.tours

import android.app.Activity
import android.view.View
import android.view.Window
import android.widget.PopupWindow
import com.zomato.ui.lib.organisms.snippets.tour.TourData

/**
 * The cart tour on the priority delivery row.
 */
object PriorityDeliveryTour {

    fun showTour(activity: Activity, view: View, window: Window?, tourData: TourData): PopupWindow =
        CartTourPopup.show(activity, view, window, tourData)
}
