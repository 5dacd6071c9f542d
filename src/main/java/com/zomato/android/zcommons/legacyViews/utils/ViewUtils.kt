package com.zomato.android.zcommons.legacyViews.utils

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

object ViewUtils {

    /**
     * Whether the soft keyboard is shown over the window of [rootView].
     */
    @JvmStatic
    fun isKeyboardOpen(rootView: View?): Boolean {
        rootView ?: return false
        return ViewCompat.getRootWindowInsets(rootView)?.isVisible(WindowInsetsCompat.Type.ime()) == true
    }

    /**
     * Sets the layout height of [view] to [height] pixels.
     */
    @JvmStatic
    fun setViewHeight(height: Int, view: View?) {
        val params = view?.layoutParams ?: return
        params.height = height
        view.layoutParams = params
    }

    /**
     * The same step under the name that DineViewTaskRunnable calls.
     */
    @JvmStatic
    fun updateViewHeight(height: Int, view: View?) = setViewHeight(height, view)
}
