package com.zomato.walletkit

import android.animation.Animator
import android.view.View

/**
 * Follows the celebration's main animation: when it ends, the animations give way to the page's
 * content, revealed once it is measured (CelebrationsFragmentRunnable kind 0).
 */
class CelebrationsLottieListener(
    val fragment: OpenCelebrationsFlowFragment,
    val data: OpenCelebrationsFlowData
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) = Unit

    override fun onAnimationEnd(animation: Animator) {
        fragment.lottie2View?.visibility = View.GONE
        fragment.contentContainer?.visibility = View.INVISIBLE
        fragment.contentContainer?.post(CelebrationsFragmentRunnable(fragment, 0))
    }

    override fun onAnimationCancel(animation: Animator) = Unit

    override fun onAnimationRepeat(animation: Animator) = Unit
}
