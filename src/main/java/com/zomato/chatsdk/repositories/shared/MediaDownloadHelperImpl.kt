package com.zomato.chatsdk.repositories.shared

import com.zomato.chatsdk.chatcorekit.network.response.ChatCoreBaseResponse
import com.zomato.chatsdk.chatcorekit.network.service.ChatNormalClientService
import com.zomato.chatsdk.repositories.ChatSDKBaseRepo
import com.zomato.chatsdk.utils.helpers.ChatLogger
import okhttp3.ResponseBody
import kotlin.coroutines.cancellation.CancellationException

/**
 * Streams the file at url through the chat service. A failure is logged and comes back as an
 * error response, never as an exception.
 */
class MediaDownloadHelperImpl(private val clientService: ChatNormalClientService) : ChatSDKBaseRepo(),
    MediaDownloadHelper {

    override suspend fun downloadMedia(url: String): ChatCoreBaseResponse<ResponseBody> =
        try {
            val response = executeRequest { clientService.downloadMedia(url) }
            ChatLogger.logResponse(response)
            response
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ChatLogger.logApiFailure(url, e)
            ChatCoreBaseResponse.errorResponse(e.toString())
        }
}
