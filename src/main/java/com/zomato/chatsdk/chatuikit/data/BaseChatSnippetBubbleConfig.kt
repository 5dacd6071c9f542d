package com.zomato.chatsdk.chatuikit.data

import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import java.io.Serializable

/**
 * How a bubble's background is laid out around its content.
 */
data class BaseChatSnippetBubbleConfig(
    val spacingConfigData: LayoutConfigData? = null
) : Serializable
