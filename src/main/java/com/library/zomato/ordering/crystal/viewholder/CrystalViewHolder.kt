package com.library.zomato.ordering.crystal.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A row of the order tracking (crystal) page; [CrystalViewHolderCallback] is what its rows call back.
 */
open class CrystalViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    interface CrystalViewHolderCallback
}
