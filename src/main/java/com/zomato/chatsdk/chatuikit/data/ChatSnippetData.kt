package com.zomato.chatsdk.chatuikit.data

/**
 * A snippet sent in the chat, by its type.
 */
data class ChatSnippetData(val type: String? = null)
