/*
 * Callback that receives tooltip action data, which may be null.
 */
package com.zomato.android.zcommons.utils

import com.zomato.ui.atomiclib.data.tooltip.TooltipActionData

interface TooltipActionListener {
    fun onTooltipAction(tooltipActionData: TooltipActionData?)
}
