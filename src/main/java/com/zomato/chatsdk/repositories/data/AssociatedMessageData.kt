package com.zomato.chatsdk.repositories.data

/**
 * A queued message that answers an earlier bot message, named by its id.
 */
interface AssociatedMessageData {
    val associatedParentMessageId: String?
}
