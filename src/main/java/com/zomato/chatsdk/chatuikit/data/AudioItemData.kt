package com.zomato.chatsdk.chatuikit.data

import java.io.Serializable

/**
 * A voice note or audio file in the chat: where it plays from, its name and length.
 */
data class AudioItemData(
    val url: String,
    val title: String? = null,
    val durationMs: Long? = null
) : Serializable
