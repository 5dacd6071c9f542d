/*
 * The state of one chat API call: loading, succeeded or failed.
 */
package com.zomato.chatsdk.chatcorekit.network.response

enum class ChatCoreApiStatus {
    LOADING,
    SUCCESS,
    ERROR
}
