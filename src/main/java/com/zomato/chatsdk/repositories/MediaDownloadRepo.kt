/*
 * Satisfies MediaDownloadHelper by passing every `downloadMedia` call to a MediaDownloadHelperImpl
 * built on the same client service. The repo adds no logic, logging or error handling of its own.
 */
package com.zomato.chatsdk.repositories

import com.zomato.chatsdk.chatcorekit.network.response.ChatCoreBaseResponse
import com.zomato.chatsdk.chatcorekit.network.service.ChatNormalClientService
import com.zomato.chatsdk.repositories.shared.MediaDownloadHelper
import com.zomato.chatsdk.repositories.shared.MediaDownloadHelperImpl
import okhttp3.ResponseBody

class MediaDownloadRepo(val clientService: ChatNormalClientService) : MediaDownloadHelper {
    /**
     * Created once per repo, so all downloads from this repo share one helper.
     */
    val mediaDownloadHelper = MediaDownloadHelperImpl(clientService)
    override suspend fun downloadMedia(url: String): ChatCoreBaseResponse<ResponseBody> {
        return mediaDownloadHelper.downloadMedia(url)
    }
}
