package com.zomato.dining.home

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.zomato.android.zcommons.recyclerview.SimpleUniversalLoadMoreProvider
import com.zomato.ui.atomiclib.utils.rv.adapter.base.BaseLoadMoreViewHolder

/**
 * The progress row shown at the end of a dining list while its next part loads; tapping it asks
 * [provider] again when more data exists.
 */
class DiningHomeLoadMoreViewHolder(
    context: Context,
    private val provider: SimpleUniversalLoadMoreProvider
) : BaseLoadMoreViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_dining_load_more, null, false)) {

    /**
     * What the load-more row shows: PROGRESS is the spinner on a background of [PROGRESS.color].
     */
    sealed class PayloadLoadingView {
        data class PROGRESS(val color: Int) : PayloadLoadingView()
    }

    init {
        itemView.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        itemView.setOnClickListener {
            if (provider.hasMoreData()) provider.onLoadMore(null)
        }
    }
}
