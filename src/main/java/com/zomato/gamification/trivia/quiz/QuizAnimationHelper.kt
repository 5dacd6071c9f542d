package com.zomato.gamification.trivia.quiz

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View

/**
 * Fades a quiz's question view in or out.
 */
class QuizAnimationHelper(val view: View) {

    fun createAnimator(show: Boolean): Animator =
        ObjectAnimator.ofFloat(view, View.ALPHA, if (show) 0f else 1f, if (show) 1f else 0f).setDuration(300L)
}
