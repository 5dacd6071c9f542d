package com.zomato.chatsdk.chatcorekit.network.service

/**
 * Where the chat endpoints live: the path prefix put before each of them ("" or "builder" for none).
 */
object ApiConfig {
    @JvmStatic
    var urlPrefix: String = ""
}
