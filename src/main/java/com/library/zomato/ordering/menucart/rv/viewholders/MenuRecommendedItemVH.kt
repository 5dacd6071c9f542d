package com.library.zomato.ordering.menucart.rv.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.ordering.menucart.rv.data.MenuRecommendedItemData

/**
 * A recommended dish; a tap on its image opens the dish.
 */
class MenuRecommendedItemVH(itemView: View, image: View, val listener: MenuRecommendedItemListener) : RecyclerView.ViewHolder(itemView) {
    var data: MenuRecommendedItemData? = null

    init {
        image.setOnClickListener(ClickDispatcher(this, 20))
    }
}
