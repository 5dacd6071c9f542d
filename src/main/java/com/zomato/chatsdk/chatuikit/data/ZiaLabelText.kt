package com.zomato.chatsdk.chatuikit.data

import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * One line of text of a bot message.
 */
data class ZiaLabelText(
    val title: TextData? = null
) : Serializable
