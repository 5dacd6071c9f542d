package com.zomato.chatsdk.repositories.shared

import com.zomato.chatsdk.chatcorekit.network.response.ChatCoreBaseResponse
import okhttp3.ResponseBody

/**
 * Downloads a chat attachment; the caller reads the body and closes it.
 */
interface MediaDownloadHelper {
    suspend fun downloadMedia(url: String): ChatCoreBaseResponse<ResponseBody>
}
