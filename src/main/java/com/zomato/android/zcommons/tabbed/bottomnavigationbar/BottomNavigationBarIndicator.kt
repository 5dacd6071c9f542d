package com.zomato.android.zcommons.tabbed.bottomnavigationbar

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The bar under the selected bottom tab. It is one tab wide and slides to the tab at [currentIndex].
 */
class BottomNavigationBarIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var currentIndex = 0
        private set

    fun updateIndicator(index: Int, animate: Boolean) {
        currentIndex = index
        val direction = if (layoutDirection == LAYOUT_DIRECTION_RTL) -1 else 1
        val targetX = direction * index * width.toFloat()
        animate().cancel()
        if (animate) {
            animate().translationX(targetX).setDuration(ANIMATION_DURATION_MS).start()
        } else {
            translationX = targetX
        }
    }

    companion object {
        private const val ANIMATION_DURATION_MS = 200L
    }
}
