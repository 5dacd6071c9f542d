/*
 * Builds and shows the popups for the cart's tour objects, which differ only in gravity. Each
 * popup shows the tour's title and subtitle as a column below the anchor. The host window's dim
 * amount is set to 0.5 while the popup shows and is restored on dismiss.
 */
package com.library.zomato.ordering.menucart.tours

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.zomato.ui.lib.organisms.snippets.tour.TourData

/**
 * Shows a tour's title and subtitle in a popup below the row it points at; the window dims behind
 * it while it shows.
 */
internal object CartTourPopup {

    fun show(activity: Activity, anchor: View, window: Window?, tourData: TourData, gravity: Int = Gravity.START): PopupWindow {
        val content = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            // listOfNotNull drops a missing title or subtitle.
            listOfNotNull(tourData.title?.text, tourData.subtitle?.text).forEach {
                addView(TextView(activity).apply { text = it })
            }
        }
        val popup = PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        val dim = window?.attributes?.dimAmount
        window?.setDimAmount(0.5f)
        popup.setOnDismissListener { if (dim != null) window.setDimAmount(dim) }
        popup.showAsDropDown(anchor, 0, 0, gravity)
        // When the host window doesn't dim behind, the popup's own window gets the flag. This must
        // follow showAsDropDown, since only then does the content's root carry
        // WindowManager.LayoutParams; before that the as? cast finds none.
        if (window != null && (window.attributes.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND) == 0) {
            val root = popup.contentView.rootView
            (root.layoutParams as? WindowManager.LayoutParams)?.let {
                it.flags = it.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
                it.dimAmount = 0.5f
                activity.windowManager.updateViewLayout(root, it)
            }
        }
        return popup
    }
}
