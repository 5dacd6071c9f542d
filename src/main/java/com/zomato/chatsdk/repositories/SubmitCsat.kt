package com.zomato.chatsdk.repositories

import com.zomato.chatsdk.chatcorekit.network.response.SubmitCSAT

/**
 * No path is built here, so ApiConfig.urlPrefix is not applied.
 */
suspend fun ChatSDKMainActivityRepo.submitCsat(submitCSATResponse: SubmitCSAT) =
    chatNormalClientService.postSubmitCsat(submitCSATResponse)
