package com.zomato.ui.lib.organisms.snippets.viewpager2.indicator

import android.content.Context
import android.util.AttributeSet

/**
 * A dot indicator that shows at most a set number of dots, the window of dots sliding along with
 * the selected page.
 */
class MaxCountOverflowIndicator @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ViewPager2OverflowIndicator(context, attrs, defStyleAttr) {

    private var maxShownCount = Int.MAX_VALUE

    fun setMaxIndicatorShownCount(count: Int) {
        maxShownCount = count
    }

    override fun visibleDotRange(): IntRange {
        val all = super.visibleDotRange()
        if (all.count() <= maxShownCount) return all
        val start = (currentSelection - maxShownCount + 1).coerceAtLeast(0)
        return start until start + maxShownCount
    }
}
