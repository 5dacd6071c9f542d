/*
 * A frame with a text right button and a scale animator for the card. setRightButton sets the
 * button's text and attaches a SnippetClickListener built from this card and the data, even when
 * the data is null. Each attach to a window posts a ViewActionRunnable for this card with kind 1.
 * resetAnimation stops the animator and puts the scale back to 1.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.v2type13

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.organisms.snippets.inputtext.type4.ViewActionRunnable
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type2.SnippetClickListener
import com.zomato.ui.lib.organisms.snippets.rescards.v2type6.ImageTitleWithGradientData

/**
 * A restaurant card that pulses once each time it is attached to a window; its right button's
 * action goes to [listener] (SnippetClickListener kind 5).
 */
class ZV2ResCardType13 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface Listener {
        fun onZV2ResType13RightButtonClicked(clickAction: ActionItemData?)
    }

    var listener: Listener? = null

    val rightButton = TextView(context).also { addView(it) }

    fun setRightButton(data: ImageTitleWithGradientData?) {
        rightButton.text = data?.title?.text
        rightButton.setOnClickListener(SnippetClickListener(5, this, data))
    }

    /**
     * This is a nullable var so it can be replaced or cleared; resetAnimation copes with null.
     */
    var cardAnimator: Animator? = AnimatorSet().apply {
        // X and Y run together so the card grows evenly. A 300 dp wide card reaches 312 dp halfway
        // through and returns to 300 dp.
        playTogether(
            ObjectAnimator.ofFloat(this@ZV2ResCardType13, View.SCALE_X, 1f, 1.04f, 1f),
            ObjectAnimator.ofFloat(this@ZV2ResCardType13, View.SCALE_Y, 1f, 1.04f, 1f)
        )
        // An AnimatorSet's duration applies to each child, so both axes take 600 ms.
        duration = 600L
    }

    fun resetAnimation() {
        // cancel leaves the scale wherever it stopped, such as 1.02, so it is set back to 1
        // explicitly.
        cardAnimator?.cancel()
        scaleX = 1f
        scaleY = 1f
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Posting defers the work to a later main-thread message, after this attach call has
        // returned.
        post(ViewActionRunnable(this, 1))
    }
}
