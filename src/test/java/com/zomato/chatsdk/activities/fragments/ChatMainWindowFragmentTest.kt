/*
 * Checks what happens when the user picks an option from a bot reply and the submit request fails.
 * The picked option still appears as a new bubble, and that bubble's status turns to "Not sent".
 * The failure is forced through the global ApiConfig.urlPrefix, so the @After hook resets it to
 * empty for the tests that follow.
 */
package com.zomato.chatsdk.activities.fragments

import android.widget.LinearLayout
import android.widget.TextView
import com.application.zomato.R
import com.application.zomato.waitFor
import com.zomato.chatsdk.activities.ChatSDKMainActivity
import com.zomato.chatsdk.chatcorekit.network.response.ChatBaseAction
import com.zomato.chatsdk.chatcorekit.network.service.ApiConfig
import com.zomato.chatsdk.chatuikit.snippets.NormalInteractiveChildView
import com.zomato.chatsdk.repositories.data.ActionOrigin
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.ApiServer

@RunWith(RobolectricTestRunner::class)
class ChatMainWindowFragmentTest {

    @After
    fun restorePrefix() {
        // urlPrefix is global, so leaving the unreachable address in place would break every later
        // test that calls the API.
        ApiConfig.urlPrefix = ""
    }

    @Test
    fun pickedBotOptionWhoseSubmitFailsShowsAsNotSent() {
        ApiServer.start()
        val chat = Robolectric.buildActivity(ChatSDKMainActivity::class.java).setup().get()
        val window = chat.supportFragmentManager.fragments.single() as ChatMainWindowFragment
        window.handleChatActions(listOf(ChatBaseAction(type = "send_message", text = "tea or coffee")), ActionOrigin.NO_PROGRESS)
        val messages = chat.requireViewById<LinearLayout>(R.id.chat_messages_container)
        // Two bubbles are expected: the user's message and the bot reply that carries the options.
        waitFor { messages.childCount == 2 }
        val options = messages.getChildAt(1).requireViewById<LinearLayout>(R.id.ziaInteractiveOptions)
        // filterIsInstance drops the separators that sit between options, so index 1 is the second
        // real option, the one titled "coffee".
        val coffee = (0 until options.childCount).map { options.getChildAt(it) }.filterIsInstance<NormalInteractiveChildView>()[1]

        // The bot's server can't be reached, so the submit of the picked option fails.
        ApiConfig.urlPrefix = "http://127.0.0.1:1"
        coffee.performClick()

        // The picked option shows up as a third bubble even though its submit fails.
        waitFor { messages.childCount == 3 }
        val answer = messages.getChildAt(2)
        assertEquals("coffee", answer.requireViewById<TextView>(R.id.ziaMainTitle).text.toString())
        val status = answer.requireViewById<TextView>(R.id.zia_read_status_timestamp)
        // The status text changes later than the bubble appears, so it is polled on its own.
        waitFor { status.text.endsWith("Not sent") }
    }
}
