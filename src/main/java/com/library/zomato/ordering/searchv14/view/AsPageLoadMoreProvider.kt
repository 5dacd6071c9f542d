/*
 * Connects the shared load-more footer to AutoSuggestViewModel. It supplies HomeLoadMoreViewHolder
 * as the footer view, sends load-more requests to the view model, and answers whether more pages
 * exist.
 */
package com.library.zomato.ordering.searchv14.view

import android.content.Context

import com.library.zomato.ordering.home.HomeLoadMoreViewHolder
import com.library.zomato.ordering.searchv14.viewmodels.AutoSuggestViewModel
import com.zomato.android.zcommons.recyclerview.SimpleUniversalLoadMoreProvider
import com.zomato.ui.atomiclib.utils.rv.adapter.base.BaseLoadMoreViewHolder

class AsPageLoadMoreProvider(
    val viewModel: AutoSuggestViewModel? = null
) : SimpleUniversalLoadMoreProvider() {
    override fun createLoadMoreViewHolder(context: Context): BaseLoadMoreViewHolder = HomeLoadMoreViewHolder(context, this)

    override fun onLoadMore(data: Any?) {
        // A FILTER_ERROR payload means the last filtered request failed, so the filtered query is
        // fetched again instead of the next page.
        if (data is HomeLoadMoreViewHolder.PayloadLoadingView.FILTER_ERROR)
            viewModel?.getAutoSuggestionDataWithAppliedFilters()
        else viewModel?.getAutoSuggestionLoadMoreData()
    }

    override fun hasMoreData(): Boolean {
        // True when either source still has data. With no view model both sides fall back to
        // false, so loading stops.
        return (viewModel?.hasMore ?: false) || (viewModel?.hasMoreInCatalog() ?: false)
    }
}
