package com.zomato.ui.atomiclib.utils.rv.viewrenderer.base

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Creates and binds the row view for one kind of UniversalRvData. It is covariant so that a list
 * of renderers of several kinds is a list of ViewRenderer<UniversalRvData, ViewHolder>; the
 * adapter hands each renderer only items of its [type].
 */
abstract class ViewRenderer<out D : UniversalRvData, out VH : RecyclerView.ViewHolder>(val type: Class<@UnsafeVariance D>) {

    abstract fun createViewHolder(parent: ViewGroup): VH

    open fun bindView(item: @UnsafeVariance D, holder: @UnsafeVariance VH) {
        @Suppress("UNCHECKED_CAST")
        (holder.itemView as? com.zomato.ui.atomiclib.utils.rv.helper.DataBindable<D>)?.setData(item)
        @Suppress("UNCHECKED_CAST")
        (holder.itemView as? com.zomato.ui.atomiclib.utils.rv.helper.DataBinder<D>)?.setData(item)
    }

    open fun rebindView(item: @UnsafeVariance D, holder: @UnsafeVariance VH?, payloads: List<Any>) {
        if (holder != null && payloads.isEmpty()) bindView(item, holder)
    }
}
