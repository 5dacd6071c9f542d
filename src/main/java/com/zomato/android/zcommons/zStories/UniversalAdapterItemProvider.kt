/*
 * Adapts a UniversalAdapter to the grid layout manager's item lookup by returning the adapter's
 * item at each position asked for.
 */
package com.zomato.android.zcommons.zStories

import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager

class UniversalAdapterItemProvider(val adapter: UniversalAdapter) :
    SpanLayoutConfigGridLayoutManager.ItemAtPositionProvider {
    override fun getItemAtPosition(position: Int): Any? {
        return adapter.getItem(position)
    }

}
