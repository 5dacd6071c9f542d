/*
 * Lays items out in a grid of spanCount columns, 12 unless another count is given. The provider
 * gives each position its width in columns, and that width is clamped into 1..spanCount. With no
 * provider, every item fills the row.
 */
package com.zomato.ui.atomiclib.utils.rv.helper

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/**
 * A grid whose rows take the span their provider gives for each position; by default a row takes
 * the full width.
 */
open class SpanLayoutConfigGridLayoutManager @JvmOverloads constructor(
    context: Context,
    spanCount: Int = DEFAULT_SPAN_COUNT,
    private val spanLayoutConfigProvider: ItemAtPositionProvider? = null
) : GridLayoutManager(context, spanCount) {

    interface ItemAtPositionProvider {
        fun getItemAtPosition(position: Int): Any?

        fun getSpanSize(position: Int, spanCount: Int): Int = spanCount
    }

    init {
        spanSizeLookup = object : SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val size = spanLayoutConfigProvider?.getSpanSize(position, this@SpanLayoutConfigGridLayoutManager.spanCount)
                    ?: this@SpanLayoutConfigGridLayoutManager.spanCount
                // Keeps the span size legal for GridLayoutManager. With 12 spans, a size of 0
                // becomes 1 and a size of 20 becomes 12.
                return size.coerceIn(1, this@SpanLayoutConfigGridLayoutManager.spanCount)
            }
        }
    }

    companion object {
        const val DEFAULT_SPAN_COUNT = 12
    }
}
