package com.zomato.ui.atomiclib.utils.rv.data

import android.view.Gravity

/**
 * Reads a pager's paging indicator settings.
 */
object PagingConfigUtils {

    /**
     * The indicator kind: 0 for dots that slide over when there are too many, 4 for dots capped
     * at a maximum count, -1 for a type this version does not draw.
     */
    fun getIndicatorType(pagingConfig: PagingConfig): Int {
        return when (pagingConfig.indicatorType) {
            "overflow_dots" -> 0
            "max_count_dots" -> 4
            else -> -1
        }
    }

    /**
     * The indicator's gravity: at the top or, by default, at the bottom of the pager.
     */
    fun getIndicatorPosition(pagingConfig: PagingConfig): Int {
        return if (pagingConfig.indicatorPosition == "top") Gravity.TOP else Gravity.BOTTOM
    }
}
