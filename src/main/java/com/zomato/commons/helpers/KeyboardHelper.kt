/*
 * Wraps InputMethodManager in static helpers that tolerate null. Each quietly does nothing when
 * its activity, context, view or the input service is missing. Show calls request focus before
 * asking for the keyboard, and hide calls use the window token of the given or focused view. The
 * adjust calls switch the window's soft-input mode between resize and pan.
 */
package com.zomato.commons.helpers

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

/**
 * Shows and hides the soft keyboard; an instance keeps the view that takes focus for input.
 */
class KeyboardHelper(var focusView: View?) {

    companion object {

        fun showKeyboard(view: View?) {
            view ?: return
            view.requestFocus()
            // SHOW_IMPLICIT is only a request; the system may decline to open the keyboard.
            inputMethodManager(view.context)?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }

        fun showKeyboard(activity: Activity?) {
            activity ?: return
            // With nothing focused, the decor view stands in, so the keyboard still has a view to
            // attach to.
            val view = activity.currentFocus ?: activity.window?.decorView ?: return
            view.requestFocus()
            inputMethodManager(activity)?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }

        fun hideKeyboard(activity: Activity?) {
            activity ?: return
            val view = activity.currentFocus ?: activity.window?.decorView ?: return
            // Flag 0 hides the keyboard whether it was opened implicitly or explicitly.
            inputMethodManager(activity)?.hideSoftInputFromWindow(view.windowToken, 0)
        }

        fun hideKeyboard(context: Context?, view: View?) {
            if (context == null || view == null) return
            inputMethodManager(context)?.hideSoftInputFromWindow(view.windowToken, 0)
        }

        fun adjustForKeyboardOpen(activity: Activity?) {
            // Resize shrinks the window so content above the keyboard stays visible; the close
            // variant restores panning, which shifts the window instead.
            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }

        fun adjustForKeyboardClose(activity: Activity?) {
            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        }

        /**
         * The safe cast yields null instead of throwing if the service is absent or of another
         * type.
         */
        private fun inputMethodManager(context: Context): InputMethodManager? =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    }
}
