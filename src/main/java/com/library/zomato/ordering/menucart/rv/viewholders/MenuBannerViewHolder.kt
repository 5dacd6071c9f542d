package com.library.zomato.ordering.menucart.rv.viewholders

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * The menu's banner pager row; it moves on to the next banner, wrapping at the end.
 */
class MenuBannerViewHolder(val viewPager: ViewPager2) : RecyclerView.ViewHolder(viewPager) {

    companion object {
        @JvmStatic
        fun scrollToNext(holder: MenuBannerViewHolder) {
            val count = holder.viewPager.adapter?.itemCount ?: 0
            if (count > 0) holder.viewPager.setCurrentItem((holder.viewPager.currentItem + 1) % count, true)
        }
    }
}
