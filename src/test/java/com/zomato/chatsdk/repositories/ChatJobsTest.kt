/*
 * Runs sendUserMessageRequest against the local ApiServer for each queued message type and checks
 * which LiveData of ChatSDKMainActivityRepo gets the result. Text, media and email messages end in
 * sendMessageLiveData, while new-bot-flow email and journey answers end in journeyLiveData. Zia
 * answers and media tied to a parent question go to the bot instead, and ApiServer records what it
 * received. Most tests bind the repo to their runBlocking scope, idle the main looper so posted
 * LiveData values land, and release the repo at the end. The last two tests cover
 * ShareLocationRepo's location image call and its handling of ApiConfig.urlPrefix.
 */
package com.zomato.chatsdk.repositories

import com.zomato.chatsdk.chatcorekit.network.request.BuilderData
import com.zomato.chatsdk.chatcorekit.network.response.ChatCoreApiStatus
import com.zomato.chatsdk.chatcorekit.network.response.SendMessageResponse
import com.zomato.chatsdk.chatcorekit.network.service.ApiConfig
import com.zomato.chatsdk.chatcorekit.network.service.ChatApiClient
import com.zomato.chatsdk.repositories.data.ChatSDKMainActivityInitData
import com.zomato.chatsdk.repositories.data.EmailMessageQueueData
import com.zomato.chatsdk.repositories.data.EmailMessagesQueueData
import com.zomato.chatsdk.repositories.data.MediaMessageQueueData
import com.zomato.chatsdk.repositories.data.SendMessageQueueData
import com.zomato.chatsdk.repositories.data.TextMessageQueueData
import com.zomato.chatsdk.repositories.data.ZiaMessageQueueData
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import stubs.ApiServer

@RunWith(RobolectricTestRunner::class)
class ChatJobsTest {

    /**
     * A getter, so each use returns the current test application and never a value captured when
     * the class was built.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun startApi() {
        // Started before every test, since each one sends real requests to it.
        ApiServer.start()
    }

    @Test
    fun textMessageIsSentAndItsStatusUpdated() = runBlocking {
        val repo = ChatSDKMainActivityRepo(ChatApiClient.chatNormalClientService(context), ChatSDKMainActivityInitData(conversationId = "conv-1"))
        // Binds the repo's coroutine work to this test's runBlocking scope.
        repo.bindScope(this)
        val queued = SendMessageQueueData(messageId = "m-1", message_type = "text_message", message = TextMessageQueueData("hello"))

        sendUserMessageRequest(repo, queued, "conv-1", context)
        // LiveData values may be posted to the main thread; idling the looper delivers them before
        // they are read.
        ShadowLooper.idleMainLooper()

        val (messageId, response) = repo.sendMessageLiveData.value!!
        assertEquals("m-1", messageId)
        assertEquals(ChatCoreApiStatus.SUCCESS, response.status)
        assertEquals(true, (response.data as SendMessageResponse).success)
        // Each path that finishes its request ends with the same (message id, false) status pair,
        // checked here and in the tests below.
        assertEquals("m-1" to false, repo.messageStatusLiveData.value)
        repo.release()
    }

    @Test
    fun mediaMessageIsUploadedCompletedAndItsStatusUpdated() = runBlocking {
        // Four bytes are enough, because the test checks the upload and completion of the file,
        // not its content.
        val photo = File.createTempFile("photo", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        val repo = ChatSDKMainActivityRepo(ChatApiClient.chatNormalClientService(context), ChatSDKMainActivityInitData(conversationId = "conv-1"))
        repo.bindScope(this)
        val queued = SendMessageQueueData(
            messageId = "m-2",
            message_type = "media_message",
            message = MediaMessageQueueData(photo.absolutePath, "my order", "photo-m-2", "image/jpeg")
        )

        sendUserMessageRequest(repo, queued, "conv-1", context)
        ShadowLooper.idleMainLooper()

        val (messageId, response) = repo.sendMessageLiveData.value!!
        assertEquals("m-2", messageId)
        // The server's message id comes from the media key: "photo-m-2" becomes "media-photo-m-2".
        assertEquals("media-photo-m-2", (response.data as SendMessageResponse).message_id)
        assertEquals("m-2" to false, repo.messageStatusLiveData.value)
        repo.release()
    }

    /**
     * Builds an email message with one attachment backed by a temporary PDF. The attachment key is
     * "receipt-" plus the message id, for example "receipt-m-4". Passing a BuilderData switches
     * the message to the flow it describes.
     */
    private fun uploadedEmail(messageId: String, builderData: BuilderData? = null): SendMessageQueueData {
        val file = File.createTempFile("receipt", ".pdf").apply { writeBytes(byteArrayOf(9, 8, 7)) }
        return SendMessageQueueData(
            messageId = messageId,
            message_type = "email_message",
            message = EmailMessagesQueueData(
                "refund please",
                listOf(EmailMessageQueueData("receipt-$messageId", "application/pdf", file.absolutePath, null)),
                builderData = builderData
            )
        )
    }

    @Test
    fun emailIsUploadedAndSentAsAMultimediaMessage() = runBlocking {
        val repo = ChatSDKMainActivityRepo(ChatApiClient.chatNormalClientService(context))
        repo.bindScope(this)

        sendUserMessageRequest(repo, uploadedEmail("m-4"), "conv-1", context)
        ShadowLooper.idleMainLooper()

        val (messageId, response) = repo.sendMessageLiveData.value!!
        assertEquals("m-4", messageId)
        // The server returns "email-m-4" as the id for message m-4's email.
        assertEquals("email-m-4", (response.data as SendMessageResponse).message_id)
        assertEquals("m-4" to false, repo.messageStatusLiveData.value)
        repo.release()
    }

    @Test
    fun emailInTheNewBotFlowAnswersTheJourney() = runBlocking {
        val repo = ChatSDKMainActivityRepo(ChatApiClient.chatNormalClientService(context))
        repo.bindScope(this)
        val queued = uploadedEmail("m-5", BuilderData(isNewBotFlow = true, journeyId = "j-1"))

        sendUserMessageRequest(repo, queued, "conv-1", context)
        ShadowLooper.idleMainLooper()

        // In the new bot flow, the queued item and the API status go to journeyLiveData as a pair
        // instead.
        assertEquals(queued to ChatCoreApiStatus.SUCCESS, repo.journeyLiveData.value!!.let { it.first to it.second.status })
        // This path leaves sendMessageLiveData untouched.
        assertEquals(null, repo.sendMessageLiveData.value)
        assertEquals("m-5" to false, repo.messageStatusLiveData.value)
        repo.release()
    }

    @Test
    fun journeyAnswerReachesTheJourney() = runBlocking {
        val repo = ChatSDKMainActivityRepo(ChatApiClient.chatNormalClientService(context), ChatSDKMainActivityInitData(conversationId = "conv-1"))
        // Positional arguments: message id, message type, then the body.
        val queued = SendMessageQueueData("m-6", "journey_response_message", TextMessageQueueData("yes"))

        sendUserMessageRequest(repo, queued, "conv-1", context)
        ShadowLooper.idleMainLooper()

        assertEquals(ChatCoreApiStatus.SUCCESS, repo.journeyLiveData.value!!.second.status)
        assertEquals("m-6" to false, repo.messageStatusLiveData.value)
    }

    @Test
    fun ziaAnswerGoesToTheBotOnlyWithItsQuestion() = runBlocking {
        val repo = ChatSDKMainActivityRepo(ChatApiClient.chatNormalClientService(context))
        repo.bindScope(this)
        // The reply count is taken first because the server's list of bot replies may already hold
        // entries from earlier requests.
        val before = ApiServer.receivedBotReplies().size()

        // Without a question id this answer is not sent to the bot.
        sendUserMessageRequest(repo, SendMessageQueueData("m-7", "zia_message", ZiaMessageQueueData("no")), "conv-1", context)
        // With question id "q-9" as its second argument, the answer is sent.
        sendUserMessageRequest(repo, SendMessageQueueData("m-8", "zia_message", ZiaMessageQueueData("yes", "q-9")), "conv-1", context)

        val replies = ApiServer.receivedBotReplies()
        // Exactly one new reply is expected, and it is the "yes" answer.
        assertEquals(before + 1, replies.size())
        assertEquals("yes", replies[before].asJsonObject["text"].asString)
        repo.release()
    }

    @Test
    fun mediaAnsweringABotQuestionGoesToTheBot() = runBlocking {
        val photo = File.createTempFile("photo", ".jpg").apply { writeBytes(byteArrayOf(5, 6)) }
        val repo = ChatSDKMainActivityRepo(ChatApiClient.chatNormalClientService(context), ChatSDKMainActivityInitData(conversationId = "conv-1"))
        repo.bindScope(this)
        val before = ApiServer.receivedBotReplies().size()
        // associatedParentMessageId marks the photo as an answer to bot question "q-7".
        val queued = SendMessageQueueData(
            messageId = "m-3",
            message_type = "media_message",
            message = MediaMessageQueueData(photo.absolutePath, "the damaged item", "photo-m-3", "image/jpeg", associatedParentMessageId = "q-7")
        )

        sendUserMessageRequest(repo, queued, "conv-1", context)
        ShadowLooper.idleMainLooper()

        // With a parent question the media are submitted to the bot, not completed as a message.
        val reply = ApiServer.receivedBotReplies()[before].asJsonObject
        // The parent question's id travels in the reply's nested internalMessageId field.
        assertEquals("q-7", reply["zomatoAssociatedParentMessage"].asJsonObject["internalMessageId"].asString)
        // The media list carries the upload key of the photo.
        assertEquals("photo-m-3", reply["media"].asJsonArray[0].asJsonObject["key"].asString)
        assertEquals(null, repo.sendMessageLiveData.value)
        repo.release()
    }

    @Test
    fun locationImageOnlyWithAUrl() = runBlocking {
        val repo = ShareLocationRepo(ChatApiClient.locationService(context))

        // For this point the API returns a URL that ends with both coordinates.
        val found = repo.getLocationImage(12.97, 77.59, "conv-1")
        assertEquals(ChatCoreApiStatus.SUCCESS, found.status)
        assertTrue(found.data!!.url!!.endsWith("/placeholder/location_12.97_77.59"))

        // The API answers an empty url for a point off the map: that is an error for the chat.
        val offMap = repo.getLocationImage(95.0, 77.59, "conv-1")
        // An empty url becomes ERROR with null data, so the caller gets no blank URL back.
        assertEquals(ChatCoreApiStatus.ERROR, offMap.status)
        assertEquals(null, offMap.data)
    }

    @Test
    fun locationPathTakesThePrefixButNotTheBuilderOne() = runBlocking {
        val repo = ShareLocationRepo(ChatApiClient.locationService(context))
        // urlPrefix is shared by every client, so the finally block resets it even if an assertion
        // fails.
        try {
            ApiConfig.urlPrefix = "builder"
            // The "builder" prefix is left out of this path, so the call still succeeds.
            assertEquals(ChatCoreApiStatus.SUCCESS, repo.getLocationImage(12.97, 77.59, "conv-1").status)
            // Any other prefix goes in front of the path, where this API serves nothing.
            ApiConfig.urlPrefix = "v2"
            assertEquals(ChatCoreApiStatus.ERROR, repo.getLocationImage(12.97, 77.59, "conv-1").status)
        } finally {
            ApiConfig.urlPrefix = ""
        }
    }
}
