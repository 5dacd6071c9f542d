package com.zomato.ui.lib.organisms.snippets.helper

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.zomato.ui.lib.data.ListItemData

/**
 * Draws a separator between two neighbouring rows of a snippet list, as its provider looks them
 * up; a row next to anything else (a header, the load-more row, the list's end) gets none.
 */
class SnippetItemHelper(private val provider: ItemDataProvider, context: Context) : RecyclerView.ItemDecoration() {

    /**
     * Gives the list row at a position, or null where there is none.
     */
    interface ItemDataProvider {
        fun getItemData(position: Int): ListItemData?
    }

    private val height = context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_pico)
    private val paint = Paint().apply { color = ContextCompat.getColor(context, R.color.sushi_grey_200) }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (hasSeparatorBelow(parent.getChildAdapterPosition(view))) outRect.bottom = height
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!hasSeparatorBelow(parent.getChildAdapterPosition(child))) continue
            c.drawRect(child.left.toFloat(), child.bottom.toFloat(), child.right.toFloat(), (child.bottom + height).toFloat(), paint)
        }
    }

    private fun hasSeparatorBelow(position: Int): Boolean =
        position != RecyclerView.NO_POSITION && provider.getItemData(position) != null && provider.getItemData(position + 1) != null
}
