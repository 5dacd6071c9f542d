package com.zomato.chatsdk.chatuikit.data

import com.zomato.chatsdk.chatcorekit.network.response.ChatBaseAction
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * A banner under the chat, with a text and one button that runs a chat action.
 */
data class BottomActionBannerData(
    val title: TextData? = null,
    val actionableButton: ActionableButtonData? = null
) : Serializable

data class ActionableButtonData(
    val text: TextData? = null,
    val action: ChatBaseAction? = null
) : Serializable
