package com.zomato.chatsdk.chatcorekit.network.response

/**
 * The outcome of one chat API call: its status, the parsed body and, on failure, the error.
 */
data class ChatCoreBaseResponse<T>(
    val status: ChatCoreApiStatus,
    val data: T?,
    val error: ChatCoreBaseErrorResponse?,
    val metaData: Map<String, String>?
) {
    companion object {
        @JvmStatic
        fun <T> success(data: T?, metaData: Map<String, String>? = null): ChatCoreBaseResponse<T> =
            ChatCoreBaseResponse(ChatCoreApiStatus.SUCCESS, data, null, metaData)

        @JvmStatic
        fun <T> errorResponse(message: String? = null): ChatCoreBaseResponse<T> =
            ChatCoreBaseResponse(ChatCoreApiStatus.ERROR, null, ChatCoreBaseErrorResponse(message = message), null)

        @JvmStatic
        fun <T> emptyResponse(): ChatCoreBaseResponse<T> =
            ChatCoreBaseResponse(ChatCoreApiStatus.LOADING, null, null, null)
    }
}
