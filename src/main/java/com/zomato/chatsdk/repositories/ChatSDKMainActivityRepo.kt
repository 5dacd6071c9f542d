package com.zomato.chatsdk.repositories

import android.content.Context
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.zomato.chatsdk.chatcorekit.network.request.CompleteUploadedFile
import com.zomato.chatsdk.chatcorekit.network.request.SendMessageBody
import com.zomato.chatsdk.chatcorekit.network.request.ZiaSubmitRequest
import com.zomato.chatsdk.chatcorekit.network.response.ChatCoreBaseResponse
import com.zomato.chatsdk.chatcorekit.network.response.CompleteUploadResponse
import com.zomato.chatsdk.chatcorekit.network.response.SendMessageResponse
import com.zomato.chatsdk.chatcorekit.network.response.ZiaSubmitResponse
import com.zomato.chatsdk.chatcorekit.network.service.ChatNormalClientService
import com.zomato.chatsdk.repositories.data.ChatSDKMainActivityInitData
import com.zomato.chatsdk.repositories.data.MediaMessageQueueData
import com.zomato.chatsdk.repositories.data.SendMessageQueueData
import com.zomato.chatsdk.repositories.shared.MediaUploader
import com.zomato.chatsdk.utils.helpers.ChatLogger
import com.zomato.ui.atomiclib.data.action.ApiCallActionResponse
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import retrofit2.Response

/**
 * The chat screen's repository: sends the queued user messages and reports each outcome on its
 * LiveData. It works only while a scope is bound (RepoCallback.bindScope) and stops at release.
 */
class ChatSDKMainActivityRepo(
    val chatNormalClientService: ChatNormalClientService,
    val initData: ChatSDKMainActivityInitData? = null
) : ChatSDKBaseRepo(), RepoCallback {

    /** Send results keyed by the queued message's messageId. */
    val sendMessageLiveData = MutableLiveData<Pair<String?, ChatCoreBaseResponse<out Any>>>()

    /** Bot builder journey results keyed by the queued message. */
    val journeyLiveData = MutableLiveData<Pair<SendMessageQueueData?, ChatCoreBaseResponse<ApiCallActionResponse>>>()

    /** Zia submit results keyed by the request's messageId. */
    val submitLiveData = MutableLiveData<Pair<String?, ChatCoreBaseResponse<ZiaSubmitResponse>>>()

    val completeUploadLiveData = MutableLiveData<CompleteUploadResponse>()

    /** (messageId, still pending): a sent message is marked done with false. */
    val messageStatusLiveData = MutableLiveData<Pair<String, Boolean>>()

    val uploader = MediaUploader(chatNormalClientService)

    /** The parent of all uploads; null while no scope is bound, which fails media sends. */
    var uploadJob: Job? = null
        private set

    /** The conversation of the last message sent; journey answers go to it. */
    var conversationId: String? = initData?.conversationId

    override fun bindScope(coroutineScope: CoroutineScope) {
        uploadJob = SupervisorJob(coroutineScope.coroutineContext[Job])
    }

    override fun release() {
        uploadJob?.cancel()
        uploadJob = null
    }

    /**
     * Submits a reply to a bot question in a coroutine of its own, whose failure
     * ZiaSubmitExceptionHandler posts to submitLiveData as the answer does; returns once it ended.
     */
    suspend fun submitZia(request: ZiaSubmitRequest) {
        supervisorScope {
            launch(ZiaSubmitExceptionHandler(CoroutineExceptionHandler, this@ChatSDKMainActivityRepo, request)) {
                val response = executeRequest { submitZiaRequest(request) }
                ChatLogger.logResponse(response)
                submitLiveData.postValue(request.messageId to response)
            }
        }
    }

    fun updateMessageStatus(messageId: String?, isPending: Boolean) {
        messageId ?: return
        // On the main thread the status is set at once: two posts in a row would reach observers
        // as the last message's status alone.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            messageStatusLiveData.value = messageId to isPending
        } else {
            messageStatusLiveData.postValue(messageId to isPending)
        }
    }

    suspend fun textMessageResponse(
        conversationId: String,
        text: String,
        messageId: String,
        sendMessageQueueData: SendMessageQueueData
    ): Response<SendMessageResponse> =
        chatNormalClientService.postSendMessage(
            urlWithPrefix("user/users/sendMessage"),
            SendMessageBody(
                messageId = messageId,
                conversationId = conversationId,
                messageType = sendMessageQueueData.message_type,
                text = text,
                parentMessage = sendMessageQueueData.replyMessage,
                pillId = sendMessageQueueData.pillId,
                clientId = sendMessageQueueData.sendingMessageClientInfo?.clientId
            )
        )

    /**
     * Sends a location message and posts its result; true when the server took it.
     */
    suspend fun handleLocation(conversationId: String, sendMessageQueueData: SendMessageQueueData): Boolean {
        val response = executeRequest {
            chatNormalClientService.postSendMessage(
                urlWithPrefix("user/users/sendMessage"),
                SendMessageBody(
                    messageId = sendMessageQueueData.messageId,
                    conversationId = conversationId,
                    messageType = sendMessageQueueData.message_type,
                    message = sendMessageQueueData.message,
                    parentMessage = sendMessageQueueData.replyMessage,
                    pillId = sendMessageQueueData.pillId,
                    clientId = sendMessageQueueData.sendingMessageClientInfo?.clientId
                )
            )
        }
        ChatLogger.logResponse(response)
        sendMessageLiveData.postValue(sendMessageQueueData.messageId to response)
        return response.data?.success == true
    }

    /**
     * Gives each uploaded file the caption of the queued media it came from (matched by key).
     */
    fun buildUploadedMessages(
        uploadResponse: List<CompleteUploadedFile>,
        messageId: String,
        messages: List<MediaMessageQueueData>,
        conversationId: String,
        replyMessageInternalId: String?,
        pillId: String?
    ): List<CompleteUploadedFile> =
        uploadResponse.map { uploaded ->
            val caption = messages.firstOrNull { it.key == uploaded.key }?.caption
            uploaded.copy(caption = caption ?: uploaded.caption)
        }

    /**
     * Sends the user's answer to a bot builder journey node. Progress and result reach
     * journeyLiveData keyed by the queued message through ActionCallbackAdapter kind 0: loading
     * first, then success (and the message marked sent) or the error code.
     */
    suspend fun handleJourneyResponse(context: Context, sendMessageQueueData: SendMessageQueueData) {
        val listener = ActionCallbackAdapter(0, this, sendMessageQueueData)
        listener.onStarted()
        val response = chatNormalClientService.postJourneyResponse(
            "builder/user/journeyResponse",
            SendMessageBody(
                messageId = sendMessageQueueData.messageId,
                conversationId = conversationId ?: initData?.conversationId,
                messageType = sendMessageQueueData.message_type,
                message = sendMessageQueueData.message,
                parentMessage = sendMessageQueueData.replyMessage,
                clientId = sendMessageQueueData.sendingMessageClientInfo?.clientId
            )
        )
        if (response.isSuccessful) {
            listener.onSuccess(response.body())
        } else {
            listener.onFailure(ApiCallActionResponse(errorCode = response.code().toString()), response.raw().request)
        }
    }
}
