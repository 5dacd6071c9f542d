/*
 * Puts a ViewPager2, created during construction, into this frame as its first child. It also
 * holds the pager's adapter, an optional dash indicator and a wrap flag for other code to set and
 * read.
 */
package com.zomato.ui.lib.organisms.snippets.viewpager.type1

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.zomato.ui.atomiclib.data.overflowindicator.DashLongIndicatorProvider

/**
 * A pager whose posted task steps to the next page, wrapping to the first.
 */
class ViewPagerType1Snippet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    val viewPager: ViewPager2? = ViewPager2(context).also { addView(it) }
    /**
     * Reading it before the first assignment throws UninitializedPropertyAccessException.
     */
    lateinit var pagerAdapter: RecyclerView.Adapter<*>
    var pageIndicator: DashLongIndicatorProvider? = null
    /**
     * Starts false; this class never reads or changes it.
     */
    var isWrappingToStart: Boolean = false
}
