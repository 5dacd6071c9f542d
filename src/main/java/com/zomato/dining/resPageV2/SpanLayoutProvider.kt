package com.zomato.dining.resPageV2

import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager

/**
 * Gives the page's grid the snippet at each position of the fragment's adapter.
 */
class SpanLayoutProvider(private val fragment: ResPageV2Fragment) : SpanLayoutConfigGridLayoutManager.ItemAtPositionProvider {

    override fun getItemAtPosition(position: Int): Any? = fragment.universalAdapter.getItem(position)
}
