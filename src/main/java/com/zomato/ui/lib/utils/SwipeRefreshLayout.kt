/*
 * Implements pull-to-refresh in a FrameLayout. While no child can scroll up, onInterceptTouchEvent
 * watches the gesture and takes it over once the finger moves down past the touch slop.
 * onTouchEvent then measures the pull when the finger lifts. A pull longer than 64 dp sets
 * isRefreshing, which shows the spinner, and calls the listener. The two handlers share downY and
 * isBeingDragged. Nothing here clears isRefreshing, so callers end the refresh by setting it to
 * false.
 */
package com.zomato.ui.lib.utils

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import android.widget.ProgressBar

/**
 * Pull-to-refresh container: a downward drag on a content that is scrolled to its top shows a
 * spinner and calls the refresh listener. Disabled while isEnabled is false.
 */
class SwipeRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    fun interface OnRefreshListener {
        fun onRefresh()
    }

    /**
     * Movement shorter than this many pixels counts as a tap, not a drag.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    /**
     * This is the pull in pixels needed on release; for example, at density 2, 64 dp becomes 128
     * px.
     */
    private val triggerDistance = resources.displayMetrics.density * TRIGGER_DISTANCE_DP
    private val spinner = ProgressBar(context).apply {
        visibility = View.GONE
        isIndeterminate = true
    }
    private var onRefreshListener: OnRefreshListener? = null
    private var downY = 0f
    private var isBeingDragged = false

    /**
     * While this is true, both handlers return false at once, so a second refresh cannot start.
     */
    var isRefreshing: Boolean = false
        set(value) {
            field = value
            spinner.visibility = if (value) View.VISIBLE else View.GONE
            // bringToFront keeps the spinner drawn above the content children.
            spinner.bringToFront()
        }

    init {
        // For example, density 3 gives a 108 px square spinner pinned to the top centre.
        val size = (resources.displayMetrics.density * SPINNER_SIZE_DP).toInt()
        addView(spinner, LayoutParams(size, size, Gravity.CENTER_HORIZONTAL or Gravity.TOP))
    }

    fun setOnRefreshListener(listener: OnRefreshListener?) {
        onRefreshListener = listener
    }

    private fun canContentScrollUp(): Boolean {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // The spinner itself is skipped. Any other child that can still scroll up keeps the
            // gesture with the content.
            if (child !== spinner && child.canScrollVertically(-1)) return true
        }
        return false
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (!isEnabled || isRefreshing || canContentScrollUp()) return false
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downY = ev.y
                isBeingDragged = false
            }
            // Only a downward move (a positive y delta) larger than the slop starts a drag. Upward
            // moves never do.
            MotionEvent.ACTION_MOVE -> if (ev.y - downY > touchSlop) isBeingDragged = true
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> isBeingDragged = false
        }
        // Returning true takes the rest of the gesture from the child and sends it to
        // onTouchEvent.
        return isBeingDragged
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled || isRefreshing) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> downY = event.y
            MotionEvent.ACTION_UP -> {
                // Compares against the down point recorded earlier. For example, down at 100 and
                // up at 250 with a 128 px trigger gives 150, which starts a refresh.
                val pulled = event.y - downY
                isBeingDragged = false
                if (pulled > triggerDistance) {
                    isRefreshing = true
                    onRefreshListener?.onRefresh()
                }
            }
            MotionEvent.ACTION_CANCEL -> isBeingDragged = false
        }
        // Consuming every event keeps the stream arriving here until UP.
        return true
    }

    companion object {
        private const val TRIGGER_DISTANCE_DP = 64f
        private const val SPINNER_SIZE_DP = 36f
    }
}
