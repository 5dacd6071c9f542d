/*
 * Lays a centred loader and a full-size message over the page in one frame. setItem picks which of
 * the two children shows, based on the overlay type. A tap on the message runs the item's refresh
 * listener.
 */
package com.zomato.library.mediakit.photos.photos.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.application.zomato.R
import com.zomato.android.zcommons.overlay.NitroOverlayData

/**
 * Page overlay: a loader, or a no-content message whose tap retries (overlay type 1).
 */
class MediaPreviewOverlay @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val progressBar = ProgressBar(context)
    private val messageView = TextView(context).apply {
        gravity = Gravity.CENTER
        setText(R.string.features_overlay_error)
    }

    init {
        addView(progressBar, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(messageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setItem(item: NitroOverlayData?) {
        // A null item or type 0 hides the whole overlay and leaves both children as they were.
        if (item == null || item.overlayType == 0) {
            visibility = View.GONE
            return
        }
        val isError = item.overlayType == 1
        // Any type other than 0 and 1 makes the loader the visible child.
        progressBar.visibility = if (isError) View.GONE else View.VISIBLE
        messageView.visibility = if (isError) View.VISIBLE else View.GONE
        messageView.setOnClickListener(item.ncvRefreshClickListener)
    }
}
