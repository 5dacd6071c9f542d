package com.zomato.chatsdk.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zomato.chatsdk.activities.fragments.ChatMainWindowFragment
import com.zomato.chatsdk.repositories.data.ChatSDKMainActivityInitData
import java.util.UUID

/**
 * The chat's screen: the chat window of the conversation that its extras name. A chat link's
 * query (e.g. service_type and tab_id) comes as string extras, which go into the payloadArgs.
 */
class ChatSDKMainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            val window = ChatMainWindowFragment().apply {
                arguments = Bundle().apply { putSerializable(ChatMainWindowFragment.INIT_DATA, initData()) }
            }
            supportFragmentManager.beginTransaction().replace(android.R.id.content, window).commit()
        }
    }

    // Without a conversation_id the link opens a new conversation, under an id made here.
    private fun initData(): ChatSDKMainActivityInitData {
        val extras = intent.extras
        val payload = HashMap<String, String>()
        extras?.keySet()?.filter { it !in OWN_EXTRAS }?.forEach { key -> extras.getString(key)?.let { payload[key] = it } }
        return ChatSDKMainActivityInitData(
            payloadArgs = payload.takeIf { it.isNotEmpty() },
            conversationId = extras?.getString(CONVERSATION_ID) ?: UUID.randomUUID().toString(),
            sessionId = extras?.getString(SESSION_ID),
            conversationContext = extras?.getString(CONVERSATION_CONTEXT)
        )
    }

    companion object {
        const val CONVERSATION_ID = "conversation_id"
        const val SESSION_ID = "session_id"
        const val CONVERSATION_CONTEXT = "conversation_context"
        private val OWN_EXTRAS = setOf(CONVERSATION_ID, SESSION_ID, CONVERSATION_CONTEXT)
    }
}
