package com.zomato.ui.lib.organisms.snippets.helper

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R

/**
 * Paints [color] behind the list from the item its helper names down to the list's bottom, as a
 * sheet with rounded top corners.
 */
class BackgroundItemDecoration(
    private val scrollHelper: ScrollHelper,
    color: Int,
    context: Context
) : RecyclerView.ItemDecoration() {

    interface ScrollHelper {
        /**
         * The adapter position where the sheet starts, or RecyclerView.NO_POSITION for none.
         */
        fun getBackgroundStartPosition(): Int
    }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = color }
    private val cornerRadius = context.resources.getDimension(R.dimen.sushi_spacing_base)
    private val rect = RectF()

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val start = scrollHelper.getBackgroundStartPosition()
        if (start == RecyclerView.NO_POSITION) return
        val layoutManager = parent.layoutManager ?: return
        var top: Float? = null
        var startOnScreen = false
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || position < start) continue
            val childTop = layoutManager.getDecoratedTop(child) + child.translationY
            if (top == null || childTop < top) top = childTop
            if (position == start) startOnScreen = true
        }
        val sheetTop = top ?: return
        // Once the start item has scrolled off, the sheet fills the list from its top edge.
        val drawTop = if (startOnScreen) sheetTop else minOf(sheetTop, 0f)
        val bottom = parent.height.toFloat()
        if (drawTop >= bottom) return
        if (startOnScreen) {
            rect.set(0f, drawTop, parent.width.toFloat(), minOf(bottom, drawTop + 2 * cornerRadius))
            c.drawRoundRect(rect, cornerRadius, cornerRadius, paint)
            val squareTop = drawTop + cornerRadius
            if (squareTop < bottom) c.drawRect(0f, squareTop, parent.width.toFloat(), bottom, paint)
        } else {
            c.drawRect(0f, drawTop, parent.width.toFloat(), bottom, paint)
        }
    }
}
