package com.zomato.ui.atomiclib.animation

import android.view.View

/**
 * An animation that flies a copy of sourceView to targetView, such as an item flying into the cart.
 */
data class DuplicateViewAnimatorData(
    val sourceView: View?,
    val targetView: View?,
    val durationMillis: Long = 500L
)
