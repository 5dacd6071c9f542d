package com.zomato.chatsdk.activities

import android.view.MotionEvent
import android.view.View

/**
 * Touches on the voice note's play/pause button: pressed while held, a click on release. While
 * the note downloads (status -2) touches are taken without a click.
 */
class PlayPauseTouchListener(val status: Int?) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> v.isPressed = status != STATUS_DOWNLOADING
            MotionEvent.ACTION_UP -> {
                v.isPressed = false
                if (status != STATUS_DOWNLOADING) v.performClick()
            }
            MotionEvent.ACTION_CANCEL -> v.isPressed = false
        }
        return true
    }

    companion object {
        const val STATUS_DOWNLOADING = -2
    }
}
