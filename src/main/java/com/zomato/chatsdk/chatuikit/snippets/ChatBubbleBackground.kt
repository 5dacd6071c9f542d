package com.zomato.chatsdk.chatuikit.snippets

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.application.zomato.R
import com.zomato.chatsdk.chatuikit.helpers.ChatKeyboardHelper

/**
 * The rounded body of a chat bubble, which holds its content.
 */
class ChatBubbleBackground @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = VERTICAL
    }

    /**
     * The widest a bubble may be: three quarters of the screen, or the whole screen less the
     * window padding when the bubble is full width.
     */
    fun getBubbleMaxWidth(isFullWidth: Boolean): Int {
        val screenWidth = ChatKeyboardHelper.getScreenWidth(context)
        return if (isFullWidth) {
            screenWidth - 2 * resources.getDimensionPixelSize(R.dimen.chat_window_padding)
        } else {
            (screenWidth * 0.75f).toInt()
        }
    }
}
