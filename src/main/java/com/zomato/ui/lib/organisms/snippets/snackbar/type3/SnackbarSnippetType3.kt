/*
 * Binds SnackbarSnippetDataType3 in its expanded state and, when both a delay and a collapsed
 * state exist, posts delayedAction. runDelayedAction collapses the view only while it is attached
 * and visible. collapse measures the current height against padding plus title height, then
 * animates between the two. When there is nothing to shrink it calls onHeightUpdated directly
 * instead. onHeightUpdated fades the subtitle by height and swaps in the collapsed title at the
 * bottom. setData and onDetachedFromWindow both remove the pending step and cancel the animator,
 * so a rebind never inherits an old collapse.
 */
package com.zomato.ui.lib.organisms.snippets.snackbar.type3

import com.zomato.ui.lib.organisms.snippets.inputtext.type4.ViewActionRunnable
import android.animation.ValueAnimator
import com.application.zomato.login.AnimationUpdateDispatcher
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.application.zomato.R
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

/**
 * Shows the expanded state's title and subtitle, then after the data's delay shrinks to the
 * title alone and shows the collapsed state; the subtitle fades with the height on the way.
 */
class SnackbarSnippetType3 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<SnackbarSnippetDataType3> {

    var currentData: SnackbarSnippetDataType3? = null
        private set

    private val titleView: ZTextView
    private val subtitleView: ZTextView
    private var expandedHeight = 0
    private var collapsedHeight = 0
    private var heightAnimator: ValueAnimator? = null
    private val delayedAction = ViewActionRunnable(this, 4)

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.layout_snackbar_snippet_type3, this, true)
        titleView = requireViewById(R.id.snackbar_type3_title)
        subtitleView = requireViewById(R.id.snackbar_type3_subtitle)
    }

    override fun setData(data: SnackbarSnippetDataType3?) {
        currentData = data
        // Removing the pending step first means a rebind restarts the timer instead of queuing a
        // second collapse.
        removeCallbacks(delayedAction)
        heightAnimator?.cancel()
        if (data == null) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        // Reset to WRAP_CONTENT so the view measures its full content after any earlier collapse
        // changed its height. Null params, as before the view has a parent, are left alone.
        layoutParams?.let {
            it.height = LayoutParams.WRAP_CONTENT
            layoutParams = it
        }
        bindState(data.expandedState)
        subtitleView.alpha = 1f
        // The delay is in seconds, so 1.5 posts after 1500 ms. A null delay or a null collapsed
        // state leaves the snackbar expanded.
        val delay = data.collapseDelay ?: return
        if (data.collapsedState != null) postDelayed(delayedAction, (delay * 1000).toLong())
    }

    /**
     * Fades the subtitle by how far the height is between collapsed and expanded. At the collapsed
     * height the collapsed state's title (or else the given state's) replaces the texts.
     */
    fun onHeightUpdated(height: Int, state: SnackbarSnippetDataType3.StateData?, isAnimating: Boolean) {
        val range = expandedHeight - collapsedHeight
        // Example: expanded 200, collapsed 80 and height 140 give 60 / 120 = 0.5. A range of zero
        // or less gives 0.
        subtitleView.alpha = if (range > 0) ((height - collapsedHeight).toFloat() / range).coerceIn(0f, 1f) else 0f
        if (height > collapsedHeight) return
        // Falls back to the given state only when there is no current data or it has no collapsed
        // state.
        val collapsed = currentData?.collapsedState ?: state
        bindText(titleView, collapsed?.title?.let { ZTextData.create(TITLE_TYPE, it) })
        subtitleView.visibility = View.GONE
        if (!isAnimating) {
            layoutParams?.let {
                it.height = LayoutParams.WRAP_CONTENT
                layoutParams = it
            }
        }
    }

    private fun bindState(state: SnackbarSnippetDataType3.StateData?) {
        bindText(titleView, state?.title?.let { ZTextData.create(TITLE_TYPE, it) })
        bindText(subtitleView, state?.subtitle?.let { ZTextData.create(SUBTITLE_TYPE, it) })
    }

    private fun bindText(view: ZTextView, data: ZTextData?) {
        view.visibility = if (data?.text.isNullOrEmpty()) View.GONE else View.VISIBLE
        view.setData(data)
    }

    private fun collapse() {
        expandedHeight = height
        // Example: paddings of 12 and 12 with a 40 px title give 64. When that is at or above the
        // current height, the view jumps straight to the collapsed texts.
        collapsedHeight = paddingTop + paddingBottom + titleView.height
        if (expandedHeight <= collapsedHeight) {
            onHeightUpdated(collapsedHeight, currentData?.expandedState, false)
            return
        }
        heightAnimator = ValueAnimator.ofInt(expandedHeight, collapsedHeight).apply {
            duration = COLLAPSE_DURATION_MS
            addUpdateListener(AnimationUpdateDispatcher(this@SnackbarSnippetType3, 21))
            start()
        }
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(delayedAction)
        heightAnimator?.cancel()
        super.onDetachedFromWindow()
    }

    companion object {
        private const val TITLE_TYPE = 23
        private const val SUBTITLE_TYPE = 21
        private const val COLLAPSE_DURATION_MS = 300L

        /**
         * The delayed step posted by setData: collapses the snackbar while it is still shown.
         */
        fun runDelayedAction(snackbar: SnackbarSnippetType3) {
            if (snackbar.isAttachedToWindow && snackbar.visibility == View.VISIBLE) snackbar.collapse()
        }
    }
}
