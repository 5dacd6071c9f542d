package com.zomato.ui.lib.organisms.galleryView

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * Keeps a horizontal swipe on the gallery's pages from being taken by a vertically scrolling
 * parent: while the finger moves more sideways than up or down, the parents may not intercept.
 */
class BaseGalleryItemTouchListener : RecyclerView.SimpleOnItemTouchListener() {

    private var downX = 0f
    private var downY = 0f

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = e.x
                downY = e.y
            }
            MotionEvent.ACTION_MOVE ->
                rv.parent?.requestDisallowInterceptTouchEvent(abs(e.x - downX) > abs(e.y - downY))
        }
        return false
    }
}
