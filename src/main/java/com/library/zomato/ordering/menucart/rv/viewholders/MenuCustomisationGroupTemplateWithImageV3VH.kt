/*
 * Row holder for a customisation group with an image; it keeps the interaction and the current
 * group data, and installs its click listener once at construction.
 */
package com.library.zomato.ordering.menucart.rv.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.ordering.menucart.rv.data.customisation.MenuCustomisationGroupData

/**
 * A customisation choice with its image; a tap picks it.
 */
class MenuCustomisationGroupTemplateWithImageV3VH(itemView: View, val interaction: MenuCustomisationGroupInteraction) : RecyclerView.ViewHolder(itemView) {
    /**
     * Starts null and nothing in this class assigns it, so the binding code must set it before a
     * tap can carry the group.
     */
    var data: MenuCustomisationGroupData? = null

    init {
        itemView.setOnClickListener(ClickDispatcher(this, 8))
    }
}
