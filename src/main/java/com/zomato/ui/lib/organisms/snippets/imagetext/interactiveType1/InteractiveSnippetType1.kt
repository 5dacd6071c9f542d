package com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType1

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/**
 * An interactive snippet that pulses once to invite a tap.
 */
class InteractiveSnippetType1 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val animationHelper = AnimationHelper(this)

    class AnimationHelper(val view: View) {
        fun startAnimation() {
            ObjectAnimator.ofPropertyValuesHolder(
                view,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.05f, 1f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.05f, 1f)
            ).setDuration(400L).start()
        }
    }
}
