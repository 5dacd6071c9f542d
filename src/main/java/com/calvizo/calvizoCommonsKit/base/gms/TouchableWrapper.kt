package com.calvizo.calvizoCommonsKit.base.gms

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

/**
 * A frame around a map that tells its listener of every touch before its children get it.
 */
class TouchableWrapper @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    var onTouchListener: OnTouchListener? = null

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        onTouchListener?.onTouch(ev)
        return super.dispatchTouchEvent(ev)
    }

    interface OnTouchListener {
        fun onTouch(event: MotionEvent)
    }
}
