package com.zomato.chatsdk.init

import com.zomato.chatsdk.chatuikit.init.ChatBubbleConfig

/**
 * What the chat SDK hands to its UI kit at start.
 */
class ChatUiBridgeProvider(
    val chatBubbleConfig: ChatBubbleConfig = ChatBubbleConfig()
)
