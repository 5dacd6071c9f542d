package com.zomato.ui.atomiclib.utils.rv.adapter

import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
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

    // Each item shows at many adapter positions, so a change rebinds them all. The index of an
    // update may be an adapter position, and maps back to its item.
    override fun updateItem(index: Int, item: UniversalRvData) {
        super.updateItem(getActualPosition(index), item)
        notifyDataSetChanged()
    }

    override fun addItem(index: Int, item: UniversalRvData) {
        super.addItem(index, item)
        notifyDataSetChanged()
    }

    override fun addItems(index: Int, list: List<UniversalRvData>) {
        super.addItems(index, list)
        notifyDataSetChanged()
    }

    override fun removeItems(start: Int, count: Int) {
        super.removeItems(start, count)
        notifyDataSetChanged()
    }

    companion object {
        const val CYCLE_COUNT = 1000
    }
}
