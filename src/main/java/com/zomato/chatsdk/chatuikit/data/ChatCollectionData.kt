package com.zomato.chatsdk.chatuikit.data

/**
 * An item of the chat window's message collection. A newer copy of the same message can update it
 * in place.
 */
interface ChatCollectionData {

    /**
     * Hears what happens to the items of a collection.
     */
    interface ChatCollectionListener {
        /** The bubble's text was copied on a long press. */
        fun onBubbleTextCopied(data: BaseBubbleData?, text: String)
    }

    fun updateMessageBody(data: ChatCollectionData)
}
