package com.library.zomato.ordering.menucart.rv.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A menu row whose [expandableView] opens and closes under its header.
 */
class CollapsibleViewHolder(itemView: View, val expandableView: View) : RecyclerView.ViewHolder(itemView)
