/*
 * Rebuilds the whole row of dot views on every count, colour or selection change. visibleDotRange
 * decides which page indexes get a dot, and it can be overridden. Page index minus the range's
 * first index gives the child index. After each rebuild, the selected dot's alpha animates from
 * 0.4 to 1 over that page's duration taken from the config. stopProgress turns this off for the
 * life of the view. setIndicatorConfig does not rebuild, so the config only counts from the next
 * rebuild.
 */
package com.zomato.ui.lib.organisms.snippets.viewpager2.indicator

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import com.zomato.ui.atomiclib.data.overflowindicator.IndicatorConfig
import com.zomato.ui.lib.organisms.snippets.inputtext.type4.ViewActionRunnable

/**
 * A pager's row of dots, one per page, the current page's dot in the selected colour. While
 * auto-scroll runs, the selected dot fills over the page's duration; its rounded background in
 * [bgColor] is set once its height is known.
 */
open class ViewPager2OverflowIndicator @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var bgColor: Int? = null
        set(value) {
            field = value
            // post runs the task later from the view's message queue, not inside this setter.
            post(ViewActionRunnable(this, 13))
        }

    /**
     * Protected so subclasses can reach the dot views; it holds only the dots in the visible
     * range.
     */
    protected val dotsContainer = LinearLayout(context).also { addView(it) }
    /**
     * 8 dp in pixels; for example, density 2.75 gives 22 px.
     */
    private val dotSize = (8 * resources.displayMetrics.density).toInt()
    private var count = 0
    /**
     * A page index in 0 until count, not a child index.
     */
    private var selectedPosition = 0
    private var selectedColor = 0
    private var defaultColor = 0
    private var borderColor = 0
    private var config: IndicatorConfig? = null
    private var progressAnimator: ValueAnimator? = null
    /**
     * Nothing in this class sets it back to false.
     */
    private var isProgressStopped = false

    /** Follows [pager]: each page selection selects its dot. */
    fun attachToPager(pager: ViewPager2) {
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Repeating pagers report positions past count, so the position is taken mod
                // count, e.g. position 12 with 5 dots selects dot 2. The count check avoids
                // dividing by zero before setCount.
                if (count > 0) select(position % count)
            }
        })
    }

    fun setIndicatorConfig(config: IndicatorConfig) {
        this.config = config
    }

    /**
     * Selection goes back to the first dot on every count change.
     */
    fun setCount(count: Int) {
        this.count = count
        selectedPosition = 0
        refreshDots()
    }

    fun setSelectedIndicatorColor(color: Int) {
        selectedColor = color
        refreshDots()
    }

    fun setDefaultIndicatorColor(color: Int) {
        defaultColor = color
        refreshDots()
    }

    fun setSelectedStateBorderColor(color: Int) {
        borderColor = color
        refreshDots()
    }

    /** Ends the selected dot's fill for good: the dot stays full. */
    fun stopProgress() {
        isProgressStopped = true
        progressAnimator?.cancel()
        // getChildAt gives null when the selected page is outside the visible range, and the safe
        // call then skips it.
        dotsContainer.getChildAt(selectedPosition - visibleDotRange().first)?.alpha = 1f
    }

    protected open fun visibleDotRange(): IntRange = 0 until count

    private fun select(position: Int) {
        selectedPosition = position
        refreshDots()
    }

    private fun refreshDots() {
        // Stops the previous animation, whose listener still points at a dot that is about to be
        // removed.
        progressAnimator?.cancel()
        dotsContainer.removeAllViews()
        for (i in visibleDotRange()) {
            val dot = View(context)
            dot.background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(if (i == selectedPosition) selectedColor else defaultColor)
                if (i == selectedPosition) setStroke(1, borderColor)
            }
            dotsContainer.addView(dot, LinearLayout.LayoutParams(dotSize, dotSize).apply {
                // Half a dot on each side puts one dot's width between neighbours.
                marginStart = dotSize / 2
                marginEnd = dotSize / 2
            })
        }
        // The per-page list comes first and the single duration is the fallback. For example, with
        // a list of [2000, 4000], page 1 fills over 4000 ms and page 3 uses autoScrollDuration.
        // Without a config there is no fill.
        val duration = config?.let { it.autoScrollDurationList?.getOrNull(selectedPosition) ?: it.autoScrollDuration }
        val selectedDot = dotsContainer.getChildAt(selectedPosition - visibleDotRange().first)
        if (!isProgressStopped && duration != null && selectedDot != null) {
            progressAnimator = ValueAnimator.ofFloat(0.4f, 1f).apply {
                this.duration = duration
                addUpdateListener { selectedDot.alpha = it.animatedValue as Float }
                start()
            }
        }
    }

    protected val currentSelection: Int
        get() = selectedPosition
}
