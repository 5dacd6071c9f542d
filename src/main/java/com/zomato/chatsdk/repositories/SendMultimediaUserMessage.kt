/*
 * Sends a media message whose parts are already uploaded. The body carries the queued message id,
 * the conversation, the message type, the completed part list and the queued message's client id.
 * The caption is taken only when mediaMessageQueueData is an EmailMessagesQueueData, and any other
 * type, or null, leaves it null. ApiConfig.urlPrefix is read at each call to build the path.
 */
package com.zomato.chatsdk.repositories

import com.zomato.chatsdk.chatcorekit.network.request.CompleteUploadedFile
import com.zomato.chatsdk.chatcorekit.network.request.MultimediaMessageBody
import com.zomato.chatsdk.chatcorekit.network.service.ApiConfig
import com.zomato.chatsdk.repositories.data.EmailMessagesQueueData
import com.zomato.chatsdk.repositories.data.SendMessageQueueData

suspend fun ChatSDKMainActivityRepo.sendMultimediaUserMessage(
    sendMessageQueueData: SendMessageQueueData,
    conversationId: String?,
    mediaMessageQueueData: Any?,
    messageType: String?,
    listOfCompletedParts: List<CompleteUploadedFile>

) = chatNormalClientService.postMultimediaMessage(
    ApiConfig.urlPrefix.let { prefix ->
        // The prefix is prepended unless it is empty or "builder"
        if (prefix != "" && prefix != "builder") {
            // For example, prefix "abc" yields "abc/user/users/sendMultimediaMessage".
            arrayOf(prefix, "user/users/sendMultimediaMessage").joinToString("/")
        } else {
            "user/users/sendMultimediaMessage"
        }
    },
    MultimediaMessageBody(
        messageId = sendMessageQueueData.messageId,
        conversationId =  conversationId,
        caption = (mediaMessageQueueData as? EmailMessagesQueueData)?.caption,
        messageType = messageType,
        listOfCompletedParts = listOfCompletedParts,
        emailClientInternalMessageId = sendMessageQueueData.sendingMessageClientInfo?.clientId

    )
)
