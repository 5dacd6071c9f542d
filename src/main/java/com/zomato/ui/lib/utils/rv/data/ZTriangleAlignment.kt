package com.zomato.ui.lib.utils.rv.data

/**
 * Where a triangle sits along the edge it points from.
 */
enum class ZTriangleAlignment {
    LEFT,
    CENTER,
    RIGHT
}
