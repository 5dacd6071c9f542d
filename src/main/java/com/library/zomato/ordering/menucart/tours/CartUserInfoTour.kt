package com.library.zomato.ordering.menucart.tours

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.PopupWindow
import com.zomato.ui.lib.organisms.snippets.tour.TourData

/**
 * The cart tours on the "ordering for" row and on the delivery instructions row.
 */
object CartUserInfoTour {

    fun showUserInfoTour(activity: Activity, view: View, window: Window?, tourData: TourData): PopupWindow =
        CartTourPopup.show(activity, view, window, tourData)

    fun showDeliveryInstructionTour(activity: Activity, view: View, window: Window?, tourData: TourData): PopupWindow =
        CartTourPopup.show(activity, view, window, tourData, Gravity.END)
}
