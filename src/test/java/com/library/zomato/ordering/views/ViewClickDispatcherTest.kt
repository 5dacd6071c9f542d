/*
 * Checks that three views send their taps to the right place: the image bubble's action button,
 * the pay status page's footer button and the FAQ toolbar's help button. Each test builds the view
 * inside a Robolectric activity, and the callbacks record what they receive in a local list or
 * counter. The test then fires performClick and compares what was recorded. The pay status test
 * installs a recording provider in the global AtomicLibProviderHolder, and clearProvider empties
 * that holder after every test.
 */
package com.library.zomato.ordering.views

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.application.zomato.R
import com.zomato.chatsdk.chatuikit.data.BubbleBottomContainerData
import com.zomato.chatsdk.chatuikit.data.ImageBubbleDataInterface
import com.zomato.chatsdk.chatuikit.data.ImageNetworkState
import com.zomato.chatsdk.chatuikit.snippets.ImageBubbleSnippet
import com.zomato.dining.zomatoPayV3.statusPage.ZPayDiningStatusFragment
import com.zomato.dining.zomatoPayV3.statusPage.data.BottomContainerData
import com.zomato.dining.zomatoPayV3.statusPage.data.ZPayDiningStatusPageData
import com.zomato.library.locations.search.recyclerview.AtomicLibProvider
import com.zomato.library.locations.search.recyclerview.AtomicLibProviderHolder
import com.zomato.android.zcommons.faq.views.GenericFaqToolbar
import com.zomato.ui.atomiclib.data.SimpleImageDimension
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.init.providers.TrackingProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ViewClickDispatcherTest {

    /**
     * JUnit builds a new test instance for each test, so each test gets its own set-up plain
     * activity as its context.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * Only the network state varies between instances, so the state alone decides which callback
     * the action button calls.
     */
    private class Image(override val imageNetworkState: ImageNetworkState?) : ImageBubbleDataInterface {
        override var bottomContainerData: BubbleBottomContainerData? = null
        override val imagePath: String? = "https://example.org/a.png"
        override var shouldDownload: Boolean = false
    }

    @Test
    fun theImageBubblesActionUploadsOrDownloadsByTheImagesState() {
        // Each entry is the callback's prefix plus the state it saw, so the list shows which
        // callback ran and for which bound image.
        val calls = mutableListOf<String>()
        val snippet = ImageBubbleSnippet(activity, interaction = object : ImageBubbleSnippet.ImageBubbleInteraction {
            override fun onImageClicked(data: ImageBubbleDataInterface, imageView: View?, transitionName: String?) {}
            override fun onUpload(data: ImageBubbleDataInterface) { calls += "upload:" + data.imageNetworkState }
            override fun onDownloadClicked(data: ImageBubbleDataInterface) { calls += "download:" + data.imageNetworkState }
        })
        // The snippet is placed in the activity's window before its action view is looked up and
        // clicked.
        activity.setContentView(snippet)
        val action = snippet.findViewById<View>(R.id.image_bubble_action)

        // TO_BE_UPLOADED should reach onUpload, while LOCATION and TO_BE_DOWNLOADED should both
        // reach onDownloadClicked, giving the three entries expected below.
        for (state in listOf(ImageNetworkState.TO_BE_UPLOADED, ImageNetworkState.LOCATION, ImageNetworkState.TO_BE_DOWNLOADED)) {
            snippet.bindImage(Image(state))
            action.performClick()
        }
        // The expected list has only three entries, so a click with no state must call neither
        // callback.
        snippet.bindImage(Image(null))
        action.performClick()

        assertEquals(listOf("upload:TO_BE_UPLOADED", "download:LOCATION", "download:TO_BE_DOWNLOADED"), calls)
    }

    @After
    fun clearProvider() {
        // Runs after every test, so the recording provider from the pay status test does not stay
        // in the shared holder for later tests.
        AtomicLibProviderHolder.atomicLibProvider = null
    }

    @Test
    fun thePayStatusFooterTracksItsButtonThenHandsItsActionToTheDomain() {
        val tracked = mutableListOf<Any?>()
        // Only trackClick records anything; getResizedImageUrl hands the URL back unchanged and
        // every other member does nothing.
        AtomicLibProviderHolder.atomicLibProvider = object : AtomicLibProvider {
            override fun getTrackingProvider() = object : TrackingProvider {
                override fun trackClick(data: Any?) { tracked += data }
                override fun trackImpression(data: Any?) {}
                override fun trackEvent(data: Any?, eventName: String?, extras: Map<String, Any?>?) {}
            }
            override fun trackEvent(eventName: String, value: String?) {}
            override fun logException(e: Throwable) {}
            override fun logError(message: String) {}
            override fun getResizedImageUrl(url: String?, dimension: SimpleImageDimension): String? = url
            override fun resolveClickAction(activity: android.app.Activity, clickAction: ActionItemData?) {}
            override fun shouldPreloadStackedItems() = false
        }
        val button = ButtonData(text = "Done", clickAction = ActionItemData("dismiss_page"))
        // The status fragment needs a supportFragmentManager, which the plain Activity field does
        // not have.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = ZPayDiningStatusFragment().apply {
            arguments = Bundle().apply {
                // The button reaches the fragment only through the arguments bundle, wrapped in
                // the page data's bottom container under KEY_PAGE_DATA.
                putSerializable(ZPayDiningStatusFragment.KEY_PAGE_DATA, ZPayDiningStatusPageData(bottomContainer = BottomContainerData(button)))
            }
        }
        // commitNow attaches the fragment synchronously, so domain and requireView are usable on
        // the next lines.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val handled = mutableListOf<ActionItemData?>()
        // observeForever needs no lifecycle owner, so every action the domain emits is collected.
        fragment.domain!!.actionEvent.observeForever { handled += it }

        fragment.requireView().findViewById<View>(R.id.zpay_status_footer_button).performClick()

        // The tracked object must be the same ButtonData passed in, and exactly one action with
        // its action type must reach the domain.
        assertEquals(listOf<Any?>(button), tracked)
        assertEquals("dismiss_page", handled.single()?.actionType)
    }

    @Test
    fun theFaqToolbarsHelpButtonTellsItsInteraction() {
        var helped = 0
        // The interaction is set after construction, and one tap must raise the counter to exactly
        // 1.
        val toolbar = GenericFaqToolbar(activity).apply {
            interaction = object : GenericFaqToolbar.Interaction { override fun onHelpClicked() { helped++ } }
        }

        toolbar.findViewById<View>(R.id.faq_toolbar_help).performClick()

        assertEquals(1, helped)
    }
}
