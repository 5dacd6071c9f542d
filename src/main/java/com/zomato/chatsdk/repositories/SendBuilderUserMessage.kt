package com.zomato.chatsdk.repositories

import com.zomato.chatsdk.chatcorekit.network.request.CompleteUploadedFile
import com.zomato.chatsdk.chatcorekit.network.request.MultimediaMessageBody
import com.zomato.chatsdk.chatcorekit.network.request.ParentMessageRequest
import com.zomato.chatsdk.repositories.data.EmailMessagesQueueData
import com.zomato.chatsdk.repositories.data.SendMessageQueueData

/**
 * The path is fixed and ignores ApiConfig.urlPrefix. Caption and all builder fields are read only
 * when mediaMessageQueueData is an EmailMessagesQueueData; any other type, or null, sends them as
 * null. A parent message is attached only when parentMessageInternalMessageId is non-null.
 */
suspend fun ChatSDKMainActivityRepo.sendBuilderUserMessage(
    sendMessageQueueData: SendMessageQueueData,
    mediaMessageQueueData: Any?,
    parentMessageInternalMessageId: String?,
    conversationId: String?,
    messageType: String?,
    listOfCompletedParts: List<CompleteUploadedFile>
) = chatNormalClientService.postBuilderUserMessage(
    "builder/user/bot",
    MultimediaMessageBody(
        messageId = sendMessageQueueData.messageId,
        conversationId = conversationId,
        caption = (mediaMessageQueueData as? EmailMessagesQueueData)?.caption,
        messageType = messageType,
        listOfCompletedParts = listOfCompletedParts,
        emailClientInternalMessageId = sendMessageQueueData.sendingMessageClientInfo?.clientId,
        parentMessage =  parentMessageInternalMessageId?.let{ParentMessageRequest(internalMessageId = it)},
        selectedDynamicNodeInternalMessageId = (mediaMessageQueueData as? EmailMessagesQueueData)?.builderData?.selectedDynamicNodeInternalMessageId,
        pageId = (mediaMessageQueueData as? EmailMessagesQueueData)?.builderData?.pageId,
        journeyId =(mediaMessageQueueData as? EmailMessagesQueueData)?.builderData?.journeyId,
        replyBoxComponentId =(mediaMessageQueueData as? EmailMessagesQueueData)?.builderData?.replyBoxComponentId,
        journeyVariableId =(mediaMessageQueueData as? EmailMessagesQueueData)?.builderData?.journeyVariableId,
    )
)
