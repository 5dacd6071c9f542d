package com.zomato.android.zcommons.referralScratchCard.gamesnippet

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * Set on the game's scroll view while it scrolls to a picked card: the scroll view takes no
 * touch of the user's until the card's step has run.
 */
class ScrollTouchListener : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View?, event: MotionEvent?): Boolean = true
}
