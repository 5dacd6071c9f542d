package com.zomato.ui.lib.organisms.snippets.rescards.v2type13

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.zomato.ui.lib.organisms.snippets.inputtext.type4.ViewActionRunnable

/**
 * A restaurant card that pulses once each time it is attached to a window.
 */
class ZV2ResCardType13 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var cardAnimator: Animator? = AnimatorSet().apply {
        playTogether(
            ObjectAnimator.ofFloat(this@ZV2ResCardType13, View.SCALE_X, 1f, 1.04f, 1f),
            ObjectAnimator.ofFloat(this@ZV2ResCardType13, View.SCALE_Y, 1f, 1.04f, 1f)
        )
        duration = 600L
    }

    fun resetAnimation() {
        cardAnimator?.cancel()
        scaleX = 1f
        scaleY = 1f
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        post(ViewActionRunnable(this, 1))
    }
}
