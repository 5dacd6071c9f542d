/*
 * Routes one queued outgoing chat message by its message_type and reports each result through the
 * repository's LiveData instead of returning it. Text goes straight to the text endpoint. Media
 * and email payloads are first flattened into a list of media entries and uploaded through the
 * repo's uploader. They are then either submitted as a Zia answer, sent through the builder or
 * multimedia endpoint, or completed as an upload. Zia and journey messages are handed to their own
 * repo calls, and a successful send marks the message via updateMessageStatus(id, false). Any
 * Exception thrown on the way is caught and turned into an error post plus a logged error by
 * postSendError.
 */
package com.zomato.chatsdk.repositories

import android.content.Context
import com.library.zomato.ordering.watch.tvShowDetailPage.buildErrorResponse
import com.zomato.android.zcommons.init.CommunicatorHolder
import com.zomato.chatsdk.chatcorekit.network.request.MediaFile
import com.zomato.chatsdk.chatcorekit.network.request.ZiaSubmitQuestionMessage
import com.zomato.chatsdk.chatcorekit.network.request.ZiaSubmitRequest
import com.zomato.chatsdk.chatcorekit.network.response.ChatCoreApiStatus
import com.zomato.chatsdk.chatcorekit.network.response.ChatCoreBaseErrorResponse
import com.zomato.chatsdk.chatcorekit.network.response.ChatCoreBaseResponse
import com.zomato.chatsdk.chatcorekit.network.response.CompleteUploadResponse
import com.zomato.chatsdk.chatcorekit.network.response.DynamicNodeTapResponse
import com.zomato.chatsdk.chatcorekit.network.response.SendMessageResponse
import com.zomato.chatsdk.chatcorekit.network.service.ApiConfig
import com.zomato.chatsdk.repositories.data.AssociatedMessageData
import com.zomato.chatsdk.repositories.data.EmailMessagesQueueData
import com.zomato.chatsdk.repositories.data.MediaMessageQueueData
import com.zomato.chatsdk.repositories.data.SendMessageQueueData
import com.zomato.chatsdk.repositories.data.TextMessageQueueData
import com.zomato.chatsdk.repositories.data.ZiaMessageQueueData
import com.zomato.chatsdk.utils.helpers.ChatLogger
import com.zomato.commons.network.BaseGsonParser
import com.zomato.commons.network.utils.AdapterFactoryTypes
import com.zomato.library.locations.search.recyclerview.AtomicLibProviderHolder
import com.zomato.ui.atomiclib.data.action.ApiCallActionResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import java.lang.reflect.Type

/**
 * The receiver scope is passed to the uploader and checked with isActive after the upload, so this
 * must run inside the coroutine doing the send. Callers observe sendMessageLiveData, keyed by
 * messageId, or journeyLiveData, keyed by the queue data, for the outcome.
 */
internal suspend fun CoroutineScope.sendUserMessageRequest(
    repo: ChatSDKMainActivityRepo,
    sendMessageQueueData: SendMessageQueueData,
    conversationId: String,
    context: Context
) {
    try {
        // An entry with no message_type cannot be routed. It is reported as "Internal Error"
        // against its messageId, and the function returns before any request is made.
        val messageType = sendMessageQueueData.message_type ?: run {
            repo.sendMessageLiveData.postValue(
                sendMessageQueueData.messageId to
                        ChatCoreBaseResponse.errorResponse(message = "Internal Error")
            )
            return
        }

        when (messageType) {
            "text_message" -> {
                // If the payload is not a TextMessageQueueData, or the text or messageId is null,
                // nothing is posted and the entry is dropped without any result.
                val textMessage =
                    (sendMessageQueueData.message as? TextMessageQueueData?)?.text
                textMessage?.let { text ->
                    sendMessageQueueData.messageId?.let { messageId ->
                        val response = repo.executeRequest {
                            repo.textMessageResponse(
                                conversationId,
                                text,
                                messageId,
                                sendMessageQueueData
                            )
                        }
                        // The response is posted whatever its status. Only parsed data that is a
                        // SendMessageResponse with success true updates the message status, so a
                        // failed call leaves the status as it was.
                        ChatLogger.logResponse(response)
                        repo.sendMessageLiveData.postValue(sendMessageQueueData.messageId to response)
                        val updateMessageStatus = (response.data as? SendMessageResponse)?.success
                        if (updateMessageStatus == true) {
                            repo.updateMessageStatus(sendMessageQueueData.messageId, false)
                        }
                    }
                }
            }

            "location" -> {
                // handleLocation does its own posting; this branch only updates the status when
                // that call returns true.
                if (repo.handleLocation(conversationId, sendMessageQueueData)) {
                    repo.updateMessageStatus(sendMessageQueueData.messageId, false)
                }
            }

            "media_message", "email_message" -> {
                val sendMessageQueue = sendMessageQueueData.message
                // Both payload kinds are normalized into one list so upload and completion treat a
                // single media item and a multi-attachment email alike. For example, an email with
                // three attachments yields three entries sharing one caption, parent id and ttl.
                val messages = mutableListOf<MediaMessageQueueData>()
                // This is read through AssociatedMessageData before the type split, so the parent
                // id is known for media and email payloads alike.
                val associatedParentMessageId =
                    (sendMessageQueue as? AssociatedMessageData)?.associatedParentMessageId
                when (sendMessageQueue) {
                    is MediaMessageQueueData -> {
                        messages.add(sendMessageQueue)
                    }
                    is EmailMessagesQueueData -> {
                        // A null emailMessages list leaves messages empty, so no files are
                        // uploaded for that email.
                        sendMessageQueue.emailMessages?.forEach {
                            messages.add(
                                MediaMessageQueueData(
                                    it.mediaUri,
                                    sendMessageQueue.caption,
                                    it.key,
                                    it.contentType,
                                    it.metadata,
                                    sendMessageQueue.associatedParentMessageId,
                                    sendMessageQueue.ttl
                                )
                            )
                        }
                    }
                }

                val mediaFiles = mutableListOf<MediaFile>()

                // Entries missing a key or a content type are skipped, so mediaFiles can be
                // shorter than messages. For example, three entries with one keyless entry give
                // two files.
                messages.forEach {
                    if (it.key != null && it.contentType != null) {
                        mediaFiles.add(
                            MediaFile(it.key!!, it.contentType!!).apply {
                                this.mediaUri = it.mediaUri
                            }
                        )
                    }
                }

                // With no uploadJob, uploadResponse stays null and the send falls through to the
                // error branch below.
                val uploadResponse = repo.uploadJob?.let { uploadJob ->
                    repo.uploader.upload(uploadJob, this, mediaFiles)
                }

                // The send continues only if every file got an upload result, the coroutine was
                // not cancelled during the upload, and both the id and the payload exist. For
                // example, two files with one result go to the error branch, while zero files with
                // an empty result still pass.
                if (uploadResponse != null &&
                    mediaFiles.size == uploadResponse.size &&
                    isActive &&
                    sendMessageQueueData.messageId != null &&
                    sendMessageQueue != null
                ) {
                    val uploadedMessages = repo.buildUploadedMessages(
                        uploadResponse,
                        sendMessageQueueData.messageId!!,
                        messages,
                        conversationId,
                        sendMessageQueueData.replyMessage?.internalMessageId,
                        sendMessageQueueData.pillId
                    )

                    // The new-bot-flow flag exists only on email payloads, so media payloads
                    // always count as false here.
                    val isNewBotFlow =
                        (sendMessageQueue as? EmailMessagesQueueData)?.builderData?.isNewBotFlow
                            ?: false

                    // A non-empty parent id outside the new bot flow makes the upload an answer to
                    // a Zia question. It is submitted as "media" through submitZia, and the return
                    // skips the posting and status update that follow.
                    if (associatedParentMessageId?.isNotEmpty() == true && isNewBotFlow.not()) {
                        val messageId = sendMessageQueueData.messageId
                        val zomatoAssociatedParentMessage =
                            ZiaSubmitQuestionMessage(associatedParentMessageId)
                        val ziaSubmitRequestData = ZiaSubmitRequest(
                            uploadedMessages,
                            "media",
                            conversationId,
                            null,
                            zomatoAssociatedParentMessage,
                            messageId,
                            null,
                            null
                        )
                        repo.submitZia(ziaSubmitRequestData)
                        return
                    }

                    // The first value is true only for "email_message"; the second is the
                    // new-bot-flow flag of an email payload.
                    val (isEmailMessage, currentFlow) = isEmailMessages(
                        messageType,
                        sendMessageQueue
                    )

                    // For an email in the new bot flow, an empty response is posted to
                    // journeyLiveData before the builder request starts. The builder call's own
                    // result is then handled below like the others.
                    val response = if (isEmailMessage && currentFlow) {
                        repo.journeyLiveData.postValue(
                            sendMessageQueueData to ChatCoreBaseResponse.emptyResponse()
                        )

                        repo.executeRequest {
                            repo.sendBuilderUserMessage(
                                sendMessageQueueData,
                                sendMessageQueue,
                                sendMessageQueueData.replyMessage?.internalMessageId,
                                conversationId,
                                messageType,
                                uploadedMessages
                            )
                        }
                    } else {
                        // Email outside the builder flow goes to the multimedia endpoint, and a
                        // plain media message just completes its upload.
                        if (messageType == "email_message") {
                            repo.executeRequest {
                                repo.sendMultimediaUserMessage(
                                    sendMessageQueueData,
                                    conversationId,
                                    sendMessageQueue,
                                    messageType,
                                    uploadedMessages
                                )
                            }
                        } else {
                            repo.executeRequest {
                                repo.completeUploadMedia(
                                    uploadedMessages,
                                    sendMessageQueueData
                                )
                            }
                        }
                    }
                    ChatLogger.logResponse(response)
                    // How the result is reported depends on the type of its data.
                    // CompleteUploadResponse results go to sendMessageLiveData,
                    // ApiCallActionResponse results go to journeyLiveData, and any other data,
                    // including null from a failed request, posts nothing.
                    when (val completeUploadResponse = response.data) {
                        is CompleteUploadResponse -> {
                            val success = completeUploadResponse.success
                            if (success == true) {
                                // The upload result is reshaped into a SendMessageResponse, so
                                // observers see the same type as for text messages. It carries the
                                // upload's internal id, session, timestamp and message, and keeps
                                // the response metaData.
                                repo.sendMessageLiveData.postValue(
                                    sendMessageQueueData.messageId to
                                            ChatCoreBaseResponse.success(
                                                data = SendMessageResponse(
                                                    success = true,
                                                    message_id = completeUploadResponse.internalMessageId,
                                                    session_id = completeUploadResponse.session,
                                                    timestamp = completeUploadResponse.timestamp,
                                                    message = completeUploadResponse.message
                                                ),
                                                metaData = response.metaData
                                            )
                                )
                                // The raw upload response is also published for observers that
                                // need more than the send result.
                                repo.completeUploadLiveData.postValue(completeUploadResponse)
                                repo.updateMessageStatus(sendMessageQueueData.messageId, false)
                            } else {
                                repo.sendMessageLiveData.postValue(
                                    sendMessageQueueData.messageId to
                                            ChatCoreBaseResponse.errorResponse(message = "Internal Error")
                                )
                            }
                        }
                        is ApiCallActionResponse -> {
                            // Null customData posts nothing and leaves the status unchanged.
                            completeUploadResponse.customData?.let { customData ->
                                // Parse the custom data of the action response into a DynamicNodeTapResponse
                                val type: Type = DynamicNodeTapResponseType().type
                                // customData is turned into a JSON tree and read back with the
                                // app's Gson. If the tree is not a JSON object or parsing fails,
                                // the exception is logged and the result is null, which takes the
                                // error branch below.
                                val dynamicNodeTapResponse: DynamicNodeTapResponse? = try {
                                    val gson = BaseGsonParser.getGson(
                                        AdapterFactoryTypes.APP,
                                        CommunicatorHolder.communicator.getGsonParserKey()
                                    )
                                    gson.fromJson<DynamicNodeTapResponse>(gson.toJsonTree(customData).asJsonObject, type)
                                } catch (e: Exception) {
                                    AtomicLibProviderHolder.atomicLibProvider?.logException(e)
                                    null
                                }
                                // Only an explicit success true counts. A null flag or a failed
                                // parse posts an ERROR that still carries the action response and
                                // its errorCode.
                                if (dynamicNodeTapResponse?.success == true) {
                                    repo.journeyLiveData.postValue(
                                        sendMessageQueueData to
                                                ChatCoreBaseResponse(
                                                    status = ChatCoreApiStatus.SUCCESS,
                                                    data = completeUploadResponse,
                                                    error = null,
                                                    metaData = null
                                                )
                                    )
                                    repo.updateMessageStatus(sendMessageQueueData.messageId, false)
                                } else {
                                    repo.journeyLiveData.postValue(
                                        sendMessageQueueData to
                                                ChatCoreBaseResponse(
                                                    status = ChatCoreApiStatus.ERROR,
                                                    data = completeUploadResponse,
                                                    error = ChatCoreBaseErrorResponse(
                                                        errorCode =
                                                        completeUploadResponse.errorCode
                                                    ),
                                                    metaData = null
                                                )
                                    )
                                }
                            }
                        }
                    }
                } else {
                    // This is reached when there was no upload job, the result count was short,
                    // the coroutine was cancelled, or the id or payload was missing. New-bot-flow
                    // emails report an empty error to journeyLiveData, and everything else gets
                    // "Internal Error" on sendMessageLiveData.
                    val isNewBotFlow =
                        (sendMessageQueue as? EmailMessagesQueueData)?.builderData?.isNewBotFlow
                            ?: false
                    if (isNewBotFlow) {
                        repo.journeyLiveData.postValue(
                            sendMessageQueueData to ChatCoreBaseResponse(
                                status = ChatCoreApiStatus.ERROR,
                                data = null,
                                error = ChatCoreBaseErrorResponse(),
                                metaData = null
                            )
                        )
                    } else repo.sendMessageLiveData.postValue(
                        sendMessageQueueData.messageId to
                                ChatCoreBaseResponse.errorResponse(message = "Internal Error")
                    )
                }
            }

            "zia_message" -> {
                (sendMessageQueueData.message as? ZiaMessageQueueData)?.let {
                    // The return leaves sendUserMessageRequest itself, so a Zia message without a
                    // parent id is dropped with no post.
                    val associatedParentMessageId = it.associatedParentMessageId ?: return
                    // A null messageId is sent as an empty string instead of stopping the submit.
                    val messageId = sendMessageQueueData.messageId.orEmpty()
                    val zomatoAssociatedParentMessage =
                        ZiaSubmitQuestionMessage(associatedParentMessageId)
                    val ziaSubmitRequest = ZiaSubmitRequest(
                        null,
                        "text_message",
                        conversationId,
                        it.text,
                        zomatoAssociatedParentMessage,
                        messageId,
                        it.ziaOptionData,
                        it.itemSelectionV2Input
                    )
                    repo.submitZia(ziaSubmitRequest)
                }
            }

            "journey_response_message" -> {
                // The repo handles journey responses entirely, including any posting, with the
                // given context.
                repo.handleJourneyResponse(context, sendMessageQueueData)
            }

            else ->
                repo.sendMessageLiveData.postValue(
                    sendMessageQueueData.messageId to
                            ChatCoreBaseResponse.errorResponse(message = "Internal Error")
                )
        }
    } catch (e: Exception) {
        // Any Exception from the branches above, including the network calls and the upload, ends
        // here rather than escaping to the caller's coroutine.
        postSendError(repo, sendMessageQueueData, e)
    }
}

/**
 * A payload that is not an EmailMessagesQueueData always gives false as the second value, whatever
 * the message type.
 */
private fun isEmailMessages(msgType: String, messageQueueData: Any?): Pair<Boolean, Boolean> {
    val emailMessagesData = messageQueueData as? EmailMessagesQueueData
    val isNewBotFlow = emailMessagesData?.builderData?.isNewBotFlow
        ?: false
    return Pair(msgType == "email_message", isNewBotFlow)
}

private fun postSendError(
    repo: ChatSDKMainActivityRepo,
    sendMessageQueueData: SendMessageQueueData,
    e: Exception
) {
    // The error is posted first, so observers learn of the failure even though logging follows.
    // The response is built from the exception itself.
    repo.sendMessageLiveData.postValue(
        sendMessageQueueData.messageId to ChatCoreBaseResponse.buildErrorResponse(e)
    )
    val url = "user/users/sendMessage"
    // With a prefix of "v2" the logged url becomes "v2/user/users/sendMessage"; with "" or
    // "builder" it stays "user/users/sendMessage".
    val prefix = ApiConfig.urlPrefix
    // The url is only prefixed when the prefix is neither empty nor "builder"
    ChatLogger.logError(
        4,
        if (prefix != "" && prefix != "builder") arrayOf(prefix, url).joinToString("/") else url,
        null,
        e
    )
}
