package com.zomato.android.zcommons.recyclerview

import android.content.Context
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.adapter.base.BaseLoadMoreViewHolder

/**
 * Paging for a UniversalAdapter: builds its load-more row, says whether more data exists and
 * loads it.
 */
abstract class SimpleUniversalLoadMoreProvider : UniversalAdapter.LoadMoreProvider {

    /**
     * Loads the next page; payload tells a retry apart from a plain next page.
     */
    abstract override fun onLoadMore(payload: Any?)

    abstract override fun hasMoreData(): Boolean

    abstract override fun createLoadMoreViewHolder(context: Context): BaseLoadMoreViewHolder

    /**
     * How many rows before the end of the list the next page is asked for.
     */
    override fun getLoadMoreThreshold(): Int = DEFAULT_LOAD_MORE_THRESHOLD

    companion object {
        const val DEFAULT_LOAD_MORE_THRESHOLD = 5
    }
}
