/*
 * Builds a TooltipType1Snippet from a tooltip container's data, wraps it in a non-focusable popup
 * and drops it below the anchor, reporting shown and dismissed through the listener. The manager
 * keeps the popup it last showed, so showTooltip dismisses that one before showing the next.
 */
package com.zomato.library.locations.utils

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.application.zomato.tabbed.fragment.NoOpActionListener
import com.zomato.android.zcommons.search.data.LocationHeaderPillData
import com.zomato.ui.lib.utils.TooltipSnippetData
import com.zomato.ui.lib.utils.TooltipType1Snippet

/**
 * Shows a location tooltip beside its anchor, one at a time; the listener hears when it closes.
 */
class TooltipManager {

    interface Listener {
        fun onTooltipShown(id: String?)
        fun onTooltipDismissed(id: String?)
    }

    private var popup: PopupWindow? = null

    companion object {
        @JvmStatic
        val instance: TooltipManager = TooltipManager()

        @JvmStatic
        fun showTooltip(
            manager: TooltipManager,
            activity: FragmentActivity,
            id: String?,
            anchor: View?,
            tooltipData: LocationHeaderPillData.TooltipDataContainer,
            listener: Listener?,
            fragment: Fragment
        ) {
            // Nothing is shown and no listener is called when the anchor is missing, the fragment
            // is not added, or the container has no data.
            if (anchor == null || !fragment.isAdded) return
            val data = tooltipData.getTooltipData()?.getData() ?: return
            manager.popup?.dismiss()
            val snippet = TooltipType1Snippet(activity).apply {
                setData(TooltipSnippetData(data.title))
                this.listener = NoOpActionListener()
                data.getLayoutConfigData()?.let { config ->
                    val res = activity.resources
                    // A zero config value means no resource and gives zero padding without a
                    // resource lookup.
                    fun px(dimen: Int) = if (dimen == 0) 0 else res.getDimensionPixelSize(dimen)
                    setPadding(px(config.paddingStart), px(config.paddingTop), px(config.paddingEnd), px(config.paddingBottom))
                }
            }
            val window = PopupWindow(snippet, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false)
            window.isOutsideTouchable = true
            window.setOnDismissListener {
                // The field is cleared only if it still holds this window, so dismissing an older
                // popup never drops a newer one.
                if (manager.popup === window) manager.popup = null
                listener?.onTooltipDismissed(id)
            }
            manager.popup = window
            window.showAsDropDown(anchor, 0, 0, Gravity.START)
            listener?.onTooltipShown(id)
        }
    }
}
