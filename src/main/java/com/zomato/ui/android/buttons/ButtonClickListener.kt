package com.zomato.ui.android.buttons

import android.view.View

/**
 * A click on a page's call-to-action button.
 */
interface ButtonClickListener {
    fun onClick(view: View?)
}
