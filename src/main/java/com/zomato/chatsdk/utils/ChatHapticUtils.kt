package com.zomato.chatsdk.utils

import android.content.Context
import android.view.HapticFeedbackConstants
import android.view.View

/**
 * The chat's tap feedback: a haptic tick and a short shrink-and-back of the tapped view.
 */
class ChatHapticUtils(val context: Context? = null) {

    /**
     * Shrinks [view] to [scale] and back, each way over [durationSeconds] after [delaySeconds].
     */
    fun animateClick(view: View, scale: Float, durationSeconds: Float, delaySeconds: Float) {
        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
        val millis = (durationSeconds * 1000).toLong()
        view.animate().scaleX(scale).scaleY(scale).setStartDelay((delaySeconds * 1000).toLong()).setDuration(millis)
            .withEndAction { view.animate().scaleX(1f).scaleY(1f).setStartDelay(0).setDuration(millis).start() }
            .start()
    }

    companion object {
        var instance: ChatHapticUtils? = null
    }
}
