/*
 * Holds a centred progress bar and a full-size message view in one frame and switches which one
 * shows from a NitroOverlayData. setSizeType stores the size and, once the view has layout params,
 * sets its height. setItem then copies that stored size into each item it shows.
 */
package com.zomato.android.zcommons.overlay

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.application.zomato.R

/**
 * A page's overlay: hidden for overlay type 0, the no-content message (whose tap retries) for
 * type 1, the loader otherwise. Size type 5 fills the page; the others wrap the content.
 */
open class BaseNitroOverlay @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val progressBar = ProgressBar(context)
    private val messageView = TextView(context).apply {
        gravity = Gravity.CENTER
        setText(R.string.ordering_something_went_wrong)
    }
    /**
     * Stays 0 until setSizeType is called; setItem writes it into every item it shows.
     */
    private var sizeType = 0

    init {
        addView(progressBar, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(messageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setSizeType(type: Int) {
        sizeType = type
        // Before the view is attached its layoutParams are null, so only sizeType is stored and
        // the height is left alone.
        layoutParams?.let {
            it.height = if (type == SIZE_FULL_PAGE) LayoutParams.MATCH_PARENT else LayoutParams.WRAP_CONTENT
            // Reassigning the params is what makes the view request a new layout.
            layoutParams = it
        }
    }

    fun setItem(item: NitroOverlayData?) {
        // A null item hides the overlay the same way type 0 does.
        if (item == null || item.overlayType == 0) {
            visibility = View.GONE
            return
        }
        item.sizeType = sizeType
        visibility = View.VISIBLE
        val isError = item.overlayType == 1
        progressBar.visibility = if (isError) View.GONE else View.VISIBLE
        messageView.visibility = if (isError) View.VISIBLE else View.GONE
        // A null listener, as on an item that was deserialized, leaves the message with no tap
        // action.
        messageView.setOnClickListener(item.ncvRefreshClickListener)
    }

    companion object {
        const val SIZE_FULL_PAGE = 5
    }
}
