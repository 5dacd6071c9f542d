package com.zomato.ui.lib.organisms.snippets.helper

import android.content.Context
import android.graphics.Canvas
import androidx.recyclerview.widget.RecyclerView

/**
 * Paints [statusBarColor] behind the list from the row that [scrollListener] names, as
 * [BackgroundItemDecoration] does.
 */
class BackgroundColorItemDecoration(
    scrollListener: BackgroundItemDecoration.ScrollHelper,
    statusBarColor: Int,
    context: Context
) : RecyclerView.ItemDecoration() {

    private val background = BackgroundItemDecoration(scrollListener, statusBarColor, context)

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        background.onDraw(c, parent, state)
    }
}
