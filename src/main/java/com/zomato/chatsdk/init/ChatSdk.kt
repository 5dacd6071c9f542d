package com.zomato.chatsdk.init

import android.app.Application
import com.zomato.chatsdk.chatuikit.init.ChatUiInit

/**
 * The chat SDK's entry: the application it runs in, the one the chat UI kit was started with.
 */
object ChatSdk {
    fun getApplication(): Application = ChatUiInit.application
}
