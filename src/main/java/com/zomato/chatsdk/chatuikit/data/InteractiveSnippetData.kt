package com.zomato.chatsdk.chatuikit.data

import com.zomato.chatsdk.chatcorekit.network.response.ChatBaseAction
import com.zomato.ui.atomiclib.data.text.TextData

/**
 * A tappable card in the chat: a title, a subtitle and the action it runs.
 */
data class InteractiveSnippetData(
    val title: TextData? = null,
    val subtitle: TextData? = null,
    val action: ChatBaseAction? = null,
    override var bottomContainerData: BubbleBottomContainerData? = null
) : BaseBubbleData
