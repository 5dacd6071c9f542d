package com.zomato.android.zcommons.anim

import android.view.View
import java.lang.ref.WeakReference

/**
 * Shows a dine action's progress in place of the page's bottom container; the views are held
 * weakly.
 */
class DineActionAnimationHelper(
    private val title: WeakReference<out View>,
    private val progressBar: WeakReference<out View>,
    private val cancelButton: WeakReference<out View>,
    private val bottomContainer: WeakReference<out View>,
    private val root: WeakReference<out View>
) {

    fun showProgress(show: Boolean) {
        val visibility = if (show) View.VISIBLE else View.GONE
        root.get()?.visibility = visibility
        title.get()?.visibility = visibility
        progressBar.get()?.visibility = visibility
        cancelButton.get()?.visibility = visibility
        bottomContainer.get()?.visibility = if (show) View.GONE else View.VISIBLE
    }
}
