/*
 * Start-aligns the owner's edit text when an animation ends, then notifies the owner's
 * interaction. Start, repeat and cancel do nothing, although Android also calls the end callback
 * after a cancel.
 */
package com.zomato.ui.lib.organisms.snippets.inputtext.type4

import android.animation.Animator
import android.view.Gravity

class DetailAnimatorListener(val owner: ZInputTextType4) : Animator.AnimatorListener {
    override fun onAnimationEnd(animation: Animator) {
        val zTextInputField = owner.zTextInputField
        val editText = zTextInputField?.editText
        editText?.gravity = Gravity.START
        // Skipped when interaction is null. The gravity change happens first either way.
        owner.interaction?.onDetailPageAnimationCompleted()
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }
}
