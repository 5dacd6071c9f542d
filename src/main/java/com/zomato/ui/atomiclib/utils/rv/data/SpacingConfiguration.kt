package com.zomato.ui.atomiclib.utils.rv.data

/**
 * The space, in pixels, left around one list item.
 */
data class SpacingConfiguration(
    val left: Int = 0,
    val top: Int = 0,
    val right: Int = 0,
    val bottom: Int = 0
)
