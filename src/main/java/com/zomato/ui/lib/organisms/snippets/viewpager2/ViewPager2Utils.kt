package com.zomato.ui.lib.organisms.snippets.viewpager2

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

object ViewPager2Utils {

    /**
     * ViewPager2 keeps its pages in one RecyclerView child; null when the pager has none.
     */
    fun getRecyclerView(viewPager: ViewPager2?): RecyclerView? {
        viewPager ?: return null
        for (i in 0 until viewPager.childCount) {
            val child = viewPager.getChildAt(i)
            if (child is RecyclerView) return child
        }
        return null
    }
}
