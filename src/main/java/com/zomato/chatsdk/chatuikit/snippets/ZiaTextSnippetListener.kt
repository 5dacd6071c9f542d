package com.zomato.chatsdk.chatuikit.snippets

import com.zomato.ui.lib.organisms.snippets.textsnippet.TextSnippetView
import com.zomato.ui.lib.utils.rv.data.TextSnippetType3Data

/**
 * A tap on a text snippet of a bot message answers the message without a chosen option.
 */
class ZiaTextSnippetListener(private val bubbleView: ZiaBaseChatBubbleView) :
    TextSnippetView.TextSnippetViewListener {

    override fun onTextSnippetClicked(data: TextSnippetType3Data?) {
        bubbleView.onInteractionWithoutChild()
    }
}
