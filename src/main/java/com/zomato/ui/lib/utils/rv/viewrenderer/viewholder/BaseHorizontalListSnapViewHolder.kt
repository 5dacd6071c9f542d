package com.zomato.ui.lib.utils.rv.viewrenderer.viewholder

import androidx.recyclerview.widget.RecyclerView

/**
 * Holds a horizontal rail whose items snap into place.
 */
open class BaseHorizontalListSnapViewHolder(val recyclerView: RecyclerView) :
    RecyclerView.ViewHolder(recyclerView)
