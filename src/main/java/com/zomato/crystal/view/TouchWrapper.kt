package com.zomato.crystal.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

/**
 * A frame around the order tracking map; a [TouchHandler] handles the map's touches.
 */
class TouchWrapper @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    interface TouchHandler {
        fun handleTouch(event: MotionEvent)
    }
}
