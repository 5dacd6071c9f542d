/*
 * Checks several click-driven screens while ApiServer runs; @Before starts it before each test.
 * The screens are the scratch card taps, feedback submission, location sharing, the story pager
 * and the chat text-input sheet with its csat action. Each test builds an activity or fragment
 * with Robolectric and clicks views by id. Results are read from view text and visibility,
 * isFinishing, the fragment managers or the next started activity. Results that arrive later are
 * awaited with waitFor or by idling the main looper.
 */
package com.zomato.android.zcommons.referralScratchCard.view

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.application.zomato.R
import com.application.zomato.waitFor
import com.zomato.android.zcommons.zStories.ZStoriesParentFragment
import com.zomato.android.zcommons.zStories.ZStoryFragmentType2
import com.zomato.android.zcommons.zStories.ZStoryFragmentType6
import com.zomato.chatsdk.activities.ChatSdkShareLocationActivity
import com.zomato.chatsdk.activities.FeedbackActivity
import com.zomato.chatsdk.activities.TextInputBottomSheetChatSDKFragment
import com.zomato.chatsdk.activities.fragments.ChatMainWindowFragment
import com.zomato.chatsdk.chatcorekit.network.response.ChatBaseAction
import com.zomato.chatsdk.repositories.data.ActionOrigin
import com.zomato.chatsdk.repositories.data.ChatSDKMainActivityInitData
import com.zomato.dining.clickAction.DiningClickActionHandler
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubs.ApiServer

@RunWith(RobolectricTestRunner::class)
class DispatchingClickListenerTest {

    @Before
    fun startServer() = ApiServer.start()

    @Test
    fun scratchCardIsScratchedByTheFirstTapAndAcceptedByTheNext() {
        val intent = Intent(RuntimeEnvironment.getApplication(), DetailedScratchCardActivityV2::class.java)
            .putExtra(DetailedScratchCardActivityV2.EXTRA_REWARD, "50 cashback")
        val activity = Robolectric.buildActivity(DetailedScratchCardActivityV2::class.java, intent).setup().get()
        val card = activity.findViewById<View>(R.id.scratch_card)!!

        // The same view has two outcomes: the first tap hides scratch_card_cover without
        // finishing, and the second tap finishes the activity.
        card.performClick()
        assertEquals(View.GONE, activity.findViewById<View>(R.id.scratch_card_cover)!!.visibility)
        assertFalse(activity.isFinishing)
        card.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun feedbackIsSubmittedForAConversationOnly() {
        // The extra is always put, so open(null) gives a FeedbackActivity whose conversation id is
        // null.
        fun open(conversationId: String?) = Robolectric.buildActivity(
            FeedbackActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), FeedbackActivity::class.java).putExtra(FeedbackActivity.EXTRA_CONVERSATION_ID, conversationId)
        ).setup().get()
        val status = { a: FeedbackActivity -> a.findViewById<TextView>(R.id.feedback_status)!!.text.toString() }

        val noConversation = open(null)
        // With no rating set, the status text is checked at once, without waiting.
        noConversation.findViewById<View>(R.id.feedback_submit)!!.performClick()
        assertEquals("Please choose a rating", status(noConversation))
        noConversation.findViewById<RatingBar>(R.id.feedback_rating)!!.rating = 4f
        noConversation.findViewById<View>(R.id.feedback_submit)!!.performClick()
        // With a rating but no conversation id the failure text appears only later, so waitFor
        // polls for it.
        waitFor { status(noConversation) == "Could not submit your feedback" }
        // Back still finishes the page after a failed submit.
        noConversation.findViewById<View>(R.id.feedback_back)!!.performClick()
        assertTrue(noConversation.isFinishing)

        // With a conversation id, a rating and a comment, a successful submit finishes the
        // activity, which waitFor polls for.
        val rated = open("conv-9")
        rated.findViewById<RatingBar>(R.id.feedback_rating)!!.rating = 5f
        rated.findViewById<EditText>(R.id.feedback_comment)!!.setText("quick help")
        rated.findViewById<View>(R.id.feedback_submit)!!.performClick()
        waitFor { rated.isFinishing }
    }

    @Test
    fun sharedLocationIsSentWithItsMapImage() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, ChatSdkShareLocationActivity::class.java)
            .putExtra(ChatSdkShareLocationActivity.EXTRA_CONVERSATION_ID, "conv-3")
            .putExtra(ChatSdkShareLocationActivity.EXTRA_LATITUDE, 28.6)
            .putExtra(ChatSdkShareLocationActivity.EXTRA_LONGITUDE, 77.2)
        val activity = Robolectric.buildActivity(ChatSdkShareLocationActivity::class.java, intent).setup().get()
        val status = activity.findViewById<TextView>(R.id.share_location_status)!!

        // Without the location permission there is no current location to share.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        activity.findViewById<View>(R.id.share_location_my_location)!!.performClick()
        assertEquals("Location unavailable", status.text.toString())

        // Even after the failed my-location tap, send uses the intent's coordinates and the
        // activity finishes once the send completes.
        activity.findViewById<View>(R.id.share_location_send)!!.performClick()
        waitFor { activity.isFinishing }
    }

    @Test
    fun storyCollectionOpensFromItsActionAndItsPagesAnswerTaps() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Two stories: a type_2 story with duration 5 and a type_6 story with no duration.
        val stories = mapOf("stories" to listOf(mapOf("type" to "type_2", "duration" to 5), mapOf("type" to "type_6")))
        // Each call resolves open_story through DiningClickActionHandler and idles the looper; it
        // expects exactly one ZStoriesParentFragment.
        fun open(): ZStoriesParentFragment {
            DiningClickActionHandler.handleClickAction(ActionItemData("open_story", stories), activity)
            ShadowLooper.idleMainLooper()
            return activity.supportFragmentManager.fragments.filterIsInstance<ZStoriesParentFragment>().single()
        }
        val isOpen = { activity.supportFragmentManager.fragments.any { it is ZStoriesParentFragment } }

        // Once its bar is full, a tap finishes the first story and the next one shows.
        val parent = open()
        // Idling 6 seconds of main-looper time runs past the first story's duration of 5, so its
        // progress is complete before the tap.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS)
        val first = parent.childFragmentManager.fragments.filterIsInstance<ZStoryFragmentType2>().single()
        assertTrue(first.isProgressComplete)
        first.requireView().performClick()
        ShadowLooper.idleMainLooper()
        // Item 1 of the pager is the type_6 story.
        assertEquals(1, activity.findViewById<ViewPager2>(R.id.zstories_pager)!!.currentItem)
        // A tap on the last story closes the collection.
        parent.childFragmentManager.fragments.filterIsInstance<ZStoryFragmentType6>().single().requireView().performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(isOpen())

        open()
        // The collection is opened again to check that the close button also removes the parent
        // fragment.
        activity.findViewById<View>(R.id.zstories_close)!!.performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(isOpen())
    }

    @Test
    fun chatTextSheetSendsWhatIsTypedAndTheChatOpensItsScreens() {
        val fragment = ChatMainWindowFragment().apply {
            arguments = Bundle().apply { putSerializable(ChatMainWindowFragment.INIT_DATA, ChatSDKMainActivityInitData(conversationId = "conv-1")) }
        }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        // The text_input action shows a TextInputBottomSheetChatSDKFragment as a child fragment
        // once the looper is idled.
        fragment.handleChatActions(listOf(ChatBaseAction(type = "text_input", text = "Your order id")), ActionOrigin.NO_PROGRESS)
        ShadowLooper.idleMainLooper()
        val sheet = fragment.childFragmentManager.fragments.filterIsInstance<TextInputBottomSheetChatSDKFragment>().single()
        // The typed text has spaces around it, but the sent message shows "order 42", so the text
        // is trimmed before sending; the sheet must also be removed.
        sheet.requireView().findViewById<EditText>(R.id.text_input_field)!!.setText("  order 42 ")
        sheet.requireView().findViewById<View>(R.id.text_input_submit)!!.performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(sheet.isAdded)
        val message = activity.findViewById<LinearLayout>(R.id.chat_messages_container)!!.getChildAt(0)
        assertEquals("order 42", message.findViewById<TextView>(R.id.ziaMainTitle)!!.text.toString())

        // The csat action starts FeedbackActivity with the fragment's own conversation id, conv-1,
        // from its init data.
        fragment.handleChatActions(listOf(ChatBaseAction(type = "csat")), ActionOrigin.NO_PROGRESS)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(FeedbackActivity::class.java.name, started.component?.className)
        assertEquals("conv-1", started.getStringExtra(FeedbackActivity.EXTRA_CONVERSATION_ID))
    }
}
