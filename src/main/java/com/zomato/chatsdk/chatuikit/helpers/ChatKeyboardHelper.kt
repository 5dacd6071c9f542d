package com.zomato.chatsdk.chatuikit.helpers

import android.app.Activity
import android.content.Context
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.application.zomato.R
import com.zomato.chatsdk.chatuikit.data.BaseBubbleData
import com.zomato.chatsdk.chatuikit.init.ChatUiInit
import com.zomato.ui.atomiclib.data.text.TextData

/**
 * View helpers of the chat UI: the soft keyboard, haptics, screen width and bubble spacing.
 */
object ChatKeyboardHelper {

    @JvmStatic
    fun hideKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Hides the keyboard of the activity's focused view, or of view when nothing has focus.
     */
    @JvmStatic
    fun hideKeyboard(activity: Activity, view: View) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        val focused = activity.currentFocus ?: view
        imm?.hideSoftInputFromWindow(focused.windowToken, 0)
    }

    @JvmStatic
    fun performHapticFeedback(view: View) {
        view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
    }

    /**
     * Shows the title's text, and hides the view when there is none.
     */
    @JvmStatic
    fun setTitleText(textView: TextView, title: TextData?) {
        val text = title?.text
        if (text.isNullOrEmpty()) {
            textView.visibility = View.GONE
        } else {
            textView.text = text
            textView.visibility = View.VISIBLE
        }
    }

    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    @JvmStatic
    fun getStartSpacing(bubbleData: BaseBubbleData?): Int = bubbleSpacing(bubbleData)

    @JvmStatic
    fun getEndSpacing(bubbleData: BaseBubbleData?): Int = bubbleSpacing(bubbleData)

    // The bubble's content sits inside a placeholder padded on both sides; no bubble, no padding.
    private fun bubbleSpacing(bubbleData: BaseBubbleData?): Int =
        if (bubbleData == null) 0
        else ChatUiInit.application.resources.getDimensionPixelSize(R.dimen.chat_bubble_placeholder_spacing)
}
