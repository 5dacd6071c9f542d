/*
 * Drives the chat screen end to end against the local ApiServer. One test follows a deep link
 * through DeepLinkRouter into ChatSDKMainActivity and checks that the link's query parameters
 * reach the window fragment's init data. It then sends a text and waits for the sent bubble and
 * the reply bubble. The other test uploads a PDF, asks the window to download it and waits for the
 * intent that opens it. Results arrive asynchronously, so both tests poll by idling the main
 * looper and sleeping, up to 10 seconds.
 */
package com.zomato.chatsdk.activities

import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.application.zomato.R
import com.application.zomato.routers.DeepLinkRouter
import com.zomato.chatsdk.activities.fragments.ChatMainWindowFragment
import com.zomato.chatsdk.chatcorekit.network.response.ChatBaseAction
import com.zomato.chatsdk.chatuikit.snippets.ZiaBaseChatBubbleView
import com.zomato.chatsdk.repositories.data.ActionOrigin
import com.zomato.chatsdk.repositories.data.ChatSDKMainActivityInitData
import com.zomato.chatsdk.chatcorekit.network.service.ChatApiClient
import java.io.File
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubs.ApiServer

@RunWith(RobolectricTestRunner::class)
class ChatSDKMainActivityTest {

    @Test
    fun chatLinkOpensTheChatThatShowsTheSentMessageAndTheBotAnswer() {
        ApiServer.start()
        // service_type and tab_id in the query string are expected to arrive as string entries of
        // payloadArgs, with the tab id kept as "42".
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://chat?service_type=delivery&tab_id=42"))
        val router = Robolectric.buildActivity(DeepLinkRouter::class.java, link).setup().get()
        // The router does not show the chat itself; it starts another activity, and the intent it
        // started is used here to build the real chat screen.
        val chat = Robolectric.buildActivity(ChatSDKMainActivity::class.java, shadowOf(router).nextStartedActivity).setup().get()
        // single() fails the test unless the activity hosts exactly one fragment.
        val window = chat.supportFragmentManager.fragments.single() as ChatMainWindowFragment
        val initData = window.requireArguments().getSerializable(ChatMainWindowFragment.INIT_DATA) as ChatSDKMainActivityInitData
        assertEquals(hashMapOf("service_type" to "delivery", "tab_id" to "42"), initData.payloadArgs)

        // The text goes in through the window's action handler as a send_message action, not
        // through the input field.
        window.handleChatActions(listOf(ChatBaseAction(type = "send_message", text = "where is my order")), ActionOrigin.NO_PROGRESS)

        val messages = chat.findViewById<LinearLayout>(R.id.chat_messages_container)!!
        // Reads the status line of the first bubble, which is the user's own message; it ends with
        // "Sent" once the send has gone through.
        fun status() = messages.getChildAt(0).findViewById<TextView>(R.id.zia_read_status_timestamp)!!.text.toString()
        val deadline = System.currentTimeMillis() + 10_000
        // Loops until there are two bubbles and the first is marked sent, or until 10 s have
        // passed; the assertions below then show which part did not happen.
        while ((messages.childCount < 2 || !status().endsWith("Sent")) && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        val (sent, answer) = (0..1).map { messages.getChildAt(it) as ZiaBaseChatBubbleView }
        // Masking with RELATIVE_HORIZONTAL_GRAVITY_MASK keeps only the horizontal, layout-relative
        // part, so the comparison with END holds whatever vertical gravity the bubble also has.
        assertEquals(Gravity.END to "where is my order", (sent.gravity and Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK) to sent.findViewById<TextView>(R.id.ziaMainTitle)!!.text.toString())
        assertEquals(true, status().endsWith("Sent"))
        // The stand-in's node answers with the text it was sent.
        assertEquals(Gravity.START to "where is my order", (answer.gravity and Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK) to answer.findViewById<TextView>(R.id.ziaMainTitle)!!.text.toString())
    }

    @Test
    fun attachmentIsDownloadedThenOpened() {
        ApiServer.start()
        val chat = Robolectric.buildActivity(ChatSDKMainActivity::class.java).setup().get()
        val window = chat.supportFragmentManager.fragments.single() as ChatMainWindowFragment
        val bytes = "%PDF-1.4 invoice".toByteArray()
        val pdf = "application/pdf".toMediaType()
        // Uploading first gives the server the bytes that the download below is expected to
        // return.
        runBlocking {
            ChatApiClient.chatNormalClientService(chat).postUploadMedia(
                "user/media/upload", "invoice.pdf".toRequestBody(), "application/pdf".toRequestBody(),
                MultipartBody.Part.createFormData("file", "invoice.pdf", bytes.toRequestBody(pdf))
            )
        }

        // "m-1" is the message the download belongs to, and the URL is built from the client's
        // base URL so it reaches the same server.
        window.downloadFile("m-1", ChatApiClient.baseUrl(chat) + "chat/media/invoice.pdf", "invoice.pdf")

        var opened: Intent? = null
        val deadline = System.currentTimeMillis() + 10_000
        // nextStartedActivity consumes the started intent, so it is read once per pass and the
        // loop stops on the first non-null one.
        while (opened == null && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
            opened = shadowOf(chat).nextStartedActivity
        }
        // The file stored under the attachment name must match the uploaded bytes exactly.
        assertArrayEquals(bytes, File(window.getDownloadedFilePath("invoice.pdf")!!).readBytes())
        // The opening intent is a view action typed with the PDF MIME type rather than a file
        // extension.
        assertEquals(Intent.ACTION_VIEW to "application/pdf", opened?.action to opened?.type)
    }
}
