package com.zomato.ui.atomiclib.utils.rv.viewrenderer.base

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Creates and binds the row view for one kind of UniversalRvData.
 */
abstract class ViewRenderer<D : UniversalRvData, VH : RecyclerView.ViewHolder>(val type: Class<D>) {

    abstract fun createViewHolder(parent: ViewGroup): VH

    open fun bindView(item: D, holder: VH) {
        @Suppress("UNCHECKED_CAST")
        (holder.itemView as? com.zomato.ui.atomiclib.utils.rv.helper.DataBindable<D>)?.setData(item)
        @Suppress("UNCHECKED_CAST")
        (holder.itemView as? com.zomato.ui.atomiclib.utils.rv.helper.DataBinder<D>)?.setData(item)
    }

    open fun rebindView(item: D, holder: VH?, payloads: List<Any>) {
        if (holder != null && payloads.isEmpty()) bindView(item, holder)
    }
}
