package com.zomato.ui.atomiclib.utils.rv.adapter

import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRenderer

/**
 * A UniversalAdapter whose items repeat, so a pager can swipe on past the last one back to the
 * first. Adapter positions run over [CYCLE_COUNT] and map back to items by their remainder.
 */
class CyclicUniversalAdapter(renderers: List<ViewRenderer<*, *>>) : UniversalAdapter(renderers) {

    fun getActualPosition(position: Int): Int = if (items.isEmpty()) position else position % items.size

    /**
     * A position near the middle that maps to the first item, so the user can swipe both ways.
     */
    override fun getStartPosition(): Int {
        if (items.isEmpty()) return 0
        val middle = CYCLE_COUNT / 2
        return middle - middle % items.size
    }

    override fun getItemCount(): Int = if (items.isEmpty()) 0 else CYCLE_COUNT

    override fun getItemViewType(position: Int): Int = super.getItemViewType(getActualPosition(position))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, getActualPosition(position), payloads)
    }

    companion object {
        const val CYCLE_COUNT = 1000
    }
}
