package com.zomato.ui.lib.utils

import android.view.View

/**
 * Supplies where a snackbar is shown: its parent view and its bottom margin, either of which may
 * be null to use the defaults.
 */
interface SnackBarDataProvider {
    fun getSnackBarParentView(): View?

    fun getSnackBarBottomMargin(): Int?
}
