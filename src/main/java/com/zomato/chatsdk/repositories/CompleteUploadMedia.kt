/*
 * Finishes a multipart media upload by posting the list of completed parts to the completeUpload
 * path, tagged with the client id of the queued message they belong to. ApiConfig.urlPrefix is
 * read on every call, so the path follows its current value.
 */
package com.zomato.chatsdk.repositories

import com.zomato.chatsdk.chatcorekit.network.request.CompleteUploadedFile
import com.zomato.chatsdk.chatcorekit.network.request.CompleteUploadedFileBody
import com.zomato.chatsdk.chatcorekit.network.service.ApiConfig
import com.zomato.chatsdk.repositories.data.SendMessageQueueData

suspend fun ChatSDKMainActivityRepo.completeUploadMedia(
    listOfCompletedParts: List<CompleteUploadedFile>,
    sendMessageQueueData: SendMessageQueueData,

    ) = chatNormalClientService.postCompleteUpload(
    ApiConfig.urlPrefix.let { prefix ->
        // The prefix is prepended unless it is empty or "builder"
        if (prefix != "" && prefix != "builder") {
            // For example, prefix "abc" yields "abc/user/media/completeUpload".
            arrayOf(prefix, "user/media/completeUpload").joinToString("/")
        } else {
            "user/media/completeUpload"
        }
    },
    CompleteUploadedFileBody(
        listOfCompletedParts = listOfCompletedParts,
        emailClientInternalMessageId = sendMessageQueueData.sendingMessageClientInfo?.clientId
    )
)
