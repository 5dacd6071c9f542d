package com.library.zomato.ordering.utils

import android.view.View

/**
 * A click on one of the ordering kit's views, such as the retry of a no-content view.
 */
interface ZListener {
    fun onClick(view: View?)
}
