package com.zomato.chatsdk.chatuikit.init

import java.io.Serializable

/**
 * How chat bubbles behave; with full copy on, a long press copies the whole bubble text.
 */
data class ChatBubbleConfig(
    val fullCopyEnabled: Boolean = false
) : Serializable {
    fun isFullCopyEnabled(): Boolean = fullCopyEnabled
}
