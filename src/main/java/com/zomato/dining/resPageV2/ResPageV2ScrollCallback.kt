package com.zomato.dining.resPageV2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.organisms.snippets.helper.SnippetItemDecoration

/**
 * Slides the page's bottom bar away while the last snippet is on screen, so that the bar does not
 * cover it, and back otherwise.
 */
class ResPageV2ScrollCallback(
    private val fragment: ResPageV2Fragment,
    private val rv: RecyclerView
) : SnippetItemDecoration.ScrollCallback {

    override fun onVisibleItemsChanged(firstVisiblePosition: Int, lastVisiblePosition: Int) {
        val itemCount = rv.adapter?.itemCount ?: 0
        val atEnd = itemCount > 0 && lastVisiblePosition == itemCount - 1 && rv.canScrollVertically(-1)
        fragment.viewModel.setBottomContainerVisibility(if (atEnd) View.GONE else View.VISIBLE)
    }
}
