package com.zomato.android.zcommons.view.nitro.nitroTooltip

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.application.zomato.R

/**
 * Shows a tooltip with [text] below [anchorView] as soon as it is built; a touch outside it
 * dismisses it and tells [dismissListener].
 */
class NitroTooltipController(
    anchorView: View,
    text: CharSequence?,
    private val dismissListener: NitroTooltipDismissListener? = null
) {

    interface NitroTooltipDismissListener {
        fun onDismiss()
    }

    private var dismissedByCaller = false

    private val popupWindow: PopupWindow

    init {
        val contentView = LayoutInflater.from(anchorView.context).inflate(R.layout.layout_nitro_tooltip, null)
        contentView.requireViewById<TextView>(R.id.nitro_tooltip_text).text = text
        popupWindow = PopupWindow(
            contentView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            false
        ).apply {
            isOutsideTouchable = true
            setOnDismissListener {
                if (!dismissedByCaller) dismissListener?.onDismiss()
            }
        }
        anchorView.post {
            if (anchorView.isAttachedToWindow) popupWindow.showAsDropDown(anchorView)
        }
    }

    /**
     * Hides the tooltip; the caller has already handled the dismissal, so the listener is not told.
     */
    fun dismiss() {
        dismissedByCaller = true
        if (popupWindow.isShowing) popupWindow.dismiss()
    }
}
