/*
 * Row holder for a customisation section header; it keeps an optional interaction and the current
 * section data, and installs its click listener once when constructed.
 */
package com.library.zomato.ordering.menucart.rv.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.ordering.data.ZMenuGroup
import com.library.zomato.ordering.menucart.rv.data.customisation.MenuCustomisationSectionData

/**
 * A section header of the customisation sheet; a tap opens its group.
 */
class MenuCustomisationSectionVH(itemView: View, val interaction: Interaction?) : RecyclerView.ViewHolder(itemView) {
    /**
     * Null until the binder assigns it; recycled rows need it reassigned on every bind.
     */
    var sectionData: MenuCustomisationSectionData? = null

    init {
        itemView.setOnClickListener(ClickDispatcher(this, 9))
    }

    /**
     * Nested callback that receives a menu group, which may be null.
     */
    interface Interaction {
        fun onMenuGroupClicked(menuGroup: ZMenuGroup?)
    }
}
