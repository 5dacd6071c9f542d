/*
 * Draws another, already laid-out view onto its own canvas at that view's size, as a static copy
 * of it.
 */
package com.zomato.android.zcommons.zStories

import android.content.Context
import android.graphics.Canvas
import android.view.View

class ViewSnapshotView(context: Context, val content: View) : View(context) {
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        content.draw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Replaces the size taken from the specs with the content's current size.
        setMeasuredDimension(content.width, content.height)
    }

}
