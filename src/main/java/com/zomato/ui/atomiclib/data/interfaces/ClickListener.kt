package com.zomato.ui.atomiclib.data.interfaces

import android.view.View

/**
 * A click on an atomic view.
 */
interface ClickListener {
    fun onClick(v: View?)
}
