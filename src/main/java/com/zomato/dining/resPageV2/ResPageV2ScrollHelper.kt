package com.zomato.dining.resPageV2

import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.organisms.snippets.helper.BackgroundItemDecoration

/**
 * Puts the page's snippets on one sheet that starts at the first snippet, below the header on the
 * page colour.
 */
class ResPageV2ScrollHelper(
    private val fragment: ResPageV2Fragment,
    private val rv: RecyclerView
) : BackgroundItemDecoration.ScrollHelper {

    override fun getBackgroundStartPosition(): Int =
        if (rv.adapter != null && fragment.universalAdapter.items.isNotEmpty()) 0 else RecyclerView.NO_POSITION
}
