/*
 * Reads the screen size and applies small changes to views and windows, doing nothing when it is
 * given null.
 */
package com.zomato.ui.android.utils

import android.app.Activity
import android.view.View
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import com.zomato.commons.helpers.ResourceUtils

/**
 * Screen sizes and small view changes shared by the legacy screens.
 */
object ViewUtils {

    /**
     * Uses the display metrics from ResourceUtils, not the size of any particular window.
     */
    fun getScreenWidth(): Int = ResourceUtils.getDisplayMetrics().widthPixels

    fun getScreenHeight(): Int = ResourceUtils.getDisplayMetrics().heightPixels

    fun setViewHeight(height: Int, view: View?) {
        // A null view, or one with no layout params yet, is left alone. Assigning the params back
        // is what makes the view lay itself out again.
        view ?: return
        val params = view.layoutParams ?: return
        params.height = height
        view.layoutParams = params
    }

    fun setStatusBarColor(activity: Activity?, color: Int) {
        val window = activity?.window ?: return
        // The window draws the status bar colour set next only while this flag is on.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = color
    }

    fun getRoot(binding: ViewBinding): View = binding.root
}
