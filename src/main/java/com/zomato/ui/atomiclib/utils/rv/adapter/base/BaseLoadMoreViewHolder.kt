package com.zomato.ui.atomiclib.utils.rv.adapter.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The row a UniversalAdapter shows at the end of its list while more items load.
 */
abstract class BaseLoadMoreViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
