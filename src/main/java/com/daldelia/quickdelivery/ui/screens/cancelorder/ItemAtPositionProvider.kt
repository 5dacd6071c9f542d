package com.daldelia.quickdelivery.ui.screens.cancelorder

import com.zomato.ui.atomiclib.utils.rv.adapter.HelperAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager

// Lets the layout manager map an adapter position to its data item.
class ItemAtPositionProvider(private val bottomSheet: CancelOrderBottomSheet) : SpanLayoutConfigGridLayoutManager.ItemAtPositionProvider {

    /**
     * The adapter is read on each call, not cached, so an adapter set after construction is still
     * found.
     */
    override fun getItemAtPosition(position: Int): Any? {
        // Null while the bottom sheet has no adapter.
        val adapter: HelperAdapter? = bottomSheet.adapter
        return adapter?.getItem(position)
    }
}
