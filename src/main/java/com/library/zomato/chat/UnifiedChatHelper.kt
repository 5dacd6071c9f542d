package com.library.zomato.chat

import android.content.Context
import android.content.Intent
import com.zomato.chatsdk.activities.ChatSDKMainActivity

/**
 * Opens the support chat for a chat type (the service it is about) from a screen named by source.
 */
object UnifiedChatHelper {

    @JvmStatic
    fun openChat(context: Context?, chatType: String, source: String, payload: Map<String, String>?) {
        context ?: return
        val intent = Intent(context, ChatSDKMainActivity::class.java)
            .putExtra("service_type", chatType)
            .putExtra("source", source)
        payload?.forEach { (key, value) -> intent.putExtra(key, value) }
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
