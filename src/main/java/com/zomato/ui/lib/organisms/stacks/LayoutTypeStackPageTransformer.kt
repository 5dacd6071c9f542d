package com.zomato.ui.lib.organisms.stacks

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/**
 * Stacks the next pages behind the current one, each smaller and shifted a little to the end;
 * the current page slides out to the start over them.
 */
class LayoutTypeStackPageTransformer : ViewPager2.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        val pageWidth = page.width
        when {
            position <= 0f -> {
                page.translationX = 0f
                page.translationZ = 0f
                page.scaleX = 1f
                page.scaleY = 1f
                page.alpha = if (position <= -1f) 0f else 1f + position
            }
            position <= MAX_VISIBLE_STACK -> {
                val scale = 1f - SCALE_STEP * position
                page.translationX = -pageWidth * position + pageWidth * OFFSET_STEP * position
                page.translationZ = -abs(position)
                page.scaleX = scale
                page.scaleY = scale
                page.alpha = 1f
            }
            else -> {
                page.translationX = 0f
                page.translationZ = -abs(position)
                page.alpha = 0f
            }
        }
    }

    companion object {
        private const val MAX_VISIBLE_STACK = 2f
        private const val SCALE_STEP = 0.08f
        private const val OFFSET_STEP = 0.06f
    }
}
