package com.zomato.ui.atomiclib.utils.video

/**
 * A view that plays media and follows the screen's sound switch.
 */
interface SoundStateListener {
    fun setSoundState(isSoundEnabled: Boolean)
}
