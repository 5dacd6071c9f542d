package com.zomato.ui.atomiclib.data

import java.io.Serializable

/**
 * A width and height in pixels that an image is requested at.
 */
data class SimpleImageDimension(
    val width: Int,
    val height: Int
) : Serializable
