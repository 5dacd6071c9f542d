package com.zomato.ui.android.overlay

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ProgressBar

/**
 * The overlay over a page while it loads: a centred progress bar; a tap on the overlay calls the
 * retry listener of its [com.zomato.android.zcommons.overlay.NitroOverlayData].
 */
class NitroOverlay @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        addView(ProgressBar(context), LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    fun setOverlayData(data: com.zomato.android.zcommons.overlay.NitroOverlayData?) {
        setOnClickListener(data?.ncvRefreshClickListener)
    }
}
