package com.zomato.ui.lib.molecules

/**
 * Pauses and resumes a view's running animations, e.g. while its screen is in the background.
 */
interface AnimationPauserListener {
    fun pauseAnimations()

    fun resumeAnimations()
}
