/*
 * Robolectric tests for ResPageV2Fragment. Before each test, openPage starts the ApiServer and
 * sets a device ANDROID_ID. It then hosts a fresh fragment, whose init model carries the id
 * "res-7", in a bare FragmentActivity and idles the main looper. The first test waits for the
 * header snippet to fill and then calls loadMore for a tab, expecting a listing item that echoes
 * that tab id. The second test replaces the adapter items and drives ActionCallbackAdapter success
 * and failure callbacks against the fragment. It checks which deeplinks start and which change
 * payload the adapter emits.
 */
package com.zomato.dining.resPageV2

import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.waitFor
import com.zomato.chatsdk.repositories.ActionCallbackAdapter
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.utils.ApiCallFailurePayloadInInteractiveSnippet
import com.zomato.ui.lib.data.action.DeeplinkActionData
import com.zomato.ui.lib.data.action.UpdateSnippetActionData
import com.zomato.ui.lib.data.listing.TextListingData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type18.V2ImageTextSnippetDataType17
import org.junit.Assert.assertEquals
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
class ResPageV2FragmentTest {

    /**
     * Both fields are assigned in openPage, so each test starts with a newly created activity and
     * fragment.
     */
    private lateinit var activity: FragmentActivity
    private lateinit var fragment: ResPageV2Fragment

    @Before
    fun openPage() {
        ApiServer.start()
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        fragment = ResPageV2Fragment().apply {
            // The init model is passed as a Serializable argument under "init_model", and its
            // "res-7" is the text the header test later looks for.
            arguments = Bundle().apply { putSerializable("init_model", ResPageV2InitModel("res-7")) }
        }
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow attaches the fragment synchronously, so after the looper idles below,
        // fragment.binding refers to an inflated layout.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // The page's layout is inflated on the next pass of the main loop.
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun pageShowsItsHeaderAndLoadsATabsPart() {
        val header = fragment.binding.header.snippet
        waitFor { header.visibility == View.VISIBLE && header.childCount > 0 }
        // texts flattens every TextView under the header, and contains matches a whole string
        // equal to "res-7", not a substring.
        assertTrue(texts(header).contains("res-7"))

        fragment.loadMore("tab-2")
        // The wait passes once any adapter item is a TextListingData titled "tab_id: tab-2", so
        // other items may come before or after it.
        waitFor { fragment.universalAdapter.items.any { (it as? TextListingData)?.title?.text == "tab_id: tab-2" } }
    }

    @Test
    fun apiCallOnTapResultsRunTheActionsOnThePage() {
        // Local helper that wraps a URL in a "deeplink" ActionItemData.
        fun deeplink(url: String) = ActionItemData(actionType = "deeplink", actionData = DeeplinkActionData(url = url))
        // Waiting for the header lets the page's first load run before the test overwrites the
        // adapter items.
        waitFor { fragment.binding.header.snippet.childCount > 0 }
        // With the adapter detached from the RecyclerView, change notifications go only to the
        // observer registered below, and no views are bound for them.
        fragment.binding.rvResPage.adapter = null
        // The single item "s-1" sits at position 0, which is the position the failed update is
        // expected to mark.
        fragment.universalAdapter.setItems(listOf(V2ImageTextSnippetDataType17("s-1")))
        val changed = mutableListOf<Pair<Int, Any?>>()
        fragment.universalAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
                changed += positionStart to payload
            }
        })

        // onSuccess runs the successAction, and the deeplink surfaces as the next activity the
        // shadow recorded as started.
        ActionCallbackAdapter(1, ApiCallActionData(successAction = deeplink("zomato://res/7/booked")), fragment)
            .onSuccess(null)
        assertEquals("zomato://res/7/booked", shadowOf(activity).nextStartedActivity.dataString)

        // A failed update marks the snippet it was meant to update, then runs the failure action.
        val update = ActionItemData(actionType = "update_snippet", actionData = UpdateSnippetActionData(id = "s-1"))
        ActionCallbackAdapter(1, ApiCallActionData(successAction = update, failureAction = deeplink("zomato://res/7/retry")), fragment)
            .onFailure(null, null)
        // single() also asserts that exactly one onItemRangeChanged call happened.
        assertEquals(0, changed.single().first)
        assertTrue(changed.single().second is ApiCallFailurePayloadInInteractiveSnippet)
        assertEquals("zomato://res/7/retry", shadowOf(activity).nextStartedActivity.dataString)
    }

    /**
     * The recursion is depth-first in child order: a TextView yields its text, a ViewGroup
     * concatenates its children's results, and any other view yields nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
