package com.library.zomato.ordering.menucart.rv.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * The menu's promo banner row: a pager and the page it is on.
 */
class PromoBannerViewHolder(itemView: View, val viewPager: ViewPager2?) : RecyclerView.ViewHolder(itemView) {

    var currentPage: Int = 0
}
