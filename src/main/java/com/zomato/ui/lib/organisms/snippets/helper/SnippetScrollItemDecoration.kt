package com.zomato.ui.lib.organisms.snippets.helper

import android.graphics.Canvas
import androidx.recyclerview.widget.RecyclerView

/**
 * Tells [scrollHelper] which rows are on screen at each draw, as [SnippetItemDecoration] does.
 */
class SnippetScrollItemDecoration(scrollHelper: SnippetItemDecoration.ScrollCallback) : RecyclerView.ItemDecoration() {

    private val decoration = SnippetItemDecoration(scrollHelper)

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        decoration.onDraw(c, parent, state)
    }
}
