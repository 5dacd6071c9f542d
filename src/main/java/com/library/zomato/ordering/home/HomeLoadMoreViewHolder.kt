package com.library.zomato.ordering.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.application.zomato.R
import com.zomato.android.zcommons.recyclerview.SimpleUniversalLoadMoreProvider
import com.zomato.ui.atomiclib.utils.rv.adapter.base.BaseLoadMoreViewHolder

/**
 * The load-more row of the home and search lists: a loader while the next page loads, and a retry
 * text when a filtered load failed.
 */
class HomeLoadMoreViewHolder(
    context: Context,
    private val provider: SimpleUniversalLoadMoreProvider
) : BaseLoadMoreViewHolder(LayoutInflater.from(context).inflate(R.layout.home_load_more_view_holder, null, false)) {

    /**
     * What the row shows.
     */
    sealed class PayloadLoadingView {
        object FILTER_ERROR : PayloadLoadingView()
    }

    private val progressBar: ProgressBar = ViewCompat.requireViewById(itemView, R.id.load_more_progress)
    private val retryView: TextView = ViewCompat.requireViewById(itemView, R.id.load_more_retry)

    init {
        retryView.setOnClickListener {
            bind(null)
            provider.onLoadMore(PayloadLoadingView.FILTER_ERROR)
        }
        bind(null)
    }

    /**
     * FILTER_ERROR shows the retry text; anything else shows the loader.
     */
    fun bind(payload: PayloadLoadingView?) {
        val isError = payload is PayloadLoadingView.FILTER_ERROR
        progressBar.visibility = if (isError) View.GONE else View.VISIBLE
        retryView.visibility = if (isError) View.VISIBLE else View.GONE
    }
}
