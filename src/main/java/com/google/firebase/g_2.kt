package com.google.firebase

import android.view.View
import androidx.annotation.DimenRes

/**
 * Dimension helper of the menu rows: a dimension resource in exact pixels, read through the view's
 * resources.
 */
object g_2 {

    @JvmStatic
    fun f(@DimenRes dimenRes: Int, view: View): Float = view.resources.getDimension(dimenRes)
}
