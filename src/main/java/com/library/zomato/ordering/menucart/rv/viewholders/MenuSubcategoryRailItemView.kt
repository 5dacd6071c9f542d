package com.library.zomato.ordering.menucart.rv.viewholders

import android.content.Context
import android.widget.FrameLayout
import com.library.zomato.ordering.data.ZMenuCategory

/**
 * One subcategory of the menu's rail; a tap selects it.
 */
class MenuSubcategoryRailItemView(context: Context, val listener: Listener?) : FrameLayout(context) {
    var data: ZMenuCategory? = null

    init {
        setOnClickListener(ClickDispatcher(this, 15))
    }

    interface Listener {
        fun onSubcategorySelected(data: ZMenuCategory?)
    }
}
