package com.zomato.ui.atomiclib.data.interfaces

/**
 * Data that fixes the height, in pixels, of the view that shows it.
 */
interface HeightProvider {
    val height: Int?
}
