/*
 * A FrameLayout holding one horizontal RecyclerView that fills its width and wraps its height;
 * callers reach it as pillRecyclerView.
 */
package com.zomato.android.zcommons.filters.pills.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.application.zomato.R
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView

/**
 * A horizontal row of filter pills.
 */
class HorizontalPillView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    val pillRecyclerView = ZTouchInterceptRecyclerView(context).apply {
        // An id lets the RecyclerView save and restore its own state, such as scroll position.
        id = R.id.pillRv
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }

    init {
        addView(pillRecyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }
}
