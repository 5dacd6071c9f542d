package com.zomato.chatsdk.chatuikit.data

import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * The earlier message that a bubble answers, as shown above its content.
 */
data class ReplyData(
    val internalMessageId: String? = null,
    val title: TextData? = null,
    val subtitle: TextData? = null
) : Serializable
