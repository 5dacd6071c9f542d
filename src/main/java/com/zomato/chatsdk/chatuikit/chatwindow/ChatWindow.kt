package com.zomato.chatsdk.chatuikit.chatwindow

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.zomato.chatsdk.chatuikit.helpers.ScrollType

/**
 * The list of a chat's messages; it follows new messages while [shouldAutoScroll] is on.
 */
class ChatWindow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    var shouldAutoScroll: Boolean = true
    var pendingScrollPosition: Int? = null

    fun scrollToBottom(type: ScrollType) {
        val last = (adapter?.itemCount ?: 0) - 1
        if (last < 0) return
        if (type == ScrollType.SMOOTH) smoothScrollToPosition(last) else scrollToPosition(last)
    }
}
