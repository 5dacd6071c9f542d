package com.zomato.commons.perftrack

/**
 * Names the screen that a performance trace belongs to.
 */
data class ScreenInfo(
    val screenName: String,
    val screenType: String? = null
)
