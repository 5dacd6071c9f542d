/*
 * Exercises two click paths of snippet views. The accordion test swaps the global
 * AtomicLibProviderHolder provider for a delegate whose tracking provider records the extras
 * passed to trackClick, taps the holder twice, and checks that the items toggle visible then
 * hidden, that the listener sees expanded true then false, and that the tracked expand state goes
 * "1" then "0". The tag test taps a ZTagLayout5 once with an UpdateSnippetActionData that has no
 * data and once with one carrying a SnippetResponseData, and checks that only the first gets the
 * row attached. The provider captured at construction is restored after each test so the swap
 * stays local to it.
 */
package com.zomato.ui.lib.organisms.snippets.accordion.type3

import android.app.Activity
import android.view.View
import com.application.zomato.R
import com.application.zomato.app.AppAtomicLibProvider
import com.zomato.library.locations.search.recyclerview.AtomicLibProvider
import com.zomato.library.locations.search.recyclerview.AtomicLibProviderHolder
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.init.providers.TrackingProvider
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.action.UpdateSnippetActionData
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type5.TagLayoutDataType5
import com.zomato.ui.lib.organisms.snippets.imagetext.tag.type5.ZTagLayout5
import com.zomato.ui.lib.snippets.SnippetResponseData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SnippetClickListenerTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * Captured when the test instance is built, before any test replaces it; JUnit builds a fresh
     * instance for each test, so this always holds the provider in place before that test.
     */
    private val appProvider = AtomicLibProviderHolder.atomicLibProvider

    @After
    fun restoreProvider() {
        AtomicLibProviderHolder.atomicLibProvider = appProvider
    }

    @Test
    fun aTapOnTheAccordionExpandsItTracksTheNewStateAndTellsTheListener() {
        val tracked = mutableListOf<Map<String, Any?>>()
        // Kotlin class delegation forwards every other TrackingProvider call to the app's
        // provider, so only trackClick is intercepted.
        val recorder = object : TrackingProvider by AppAtomicLibProvider.getTrackingProvider() {
            override fun trackClick(data: Any?, extras: Map<String, Any?>) { tracked += extras }
        }
        AtomicLibProviderHolder.atomicLibProvider = object : AtomicLibProvider by AppAtomicLibProvider {
            override fun getTrackingProvider() = recorder
        }
        val taps = mutableListOf<Boolean?>()
        val holder = AccordionSnippetType3Holder(activity, object : AccordionSnippetType3Holder.AccordionSnippetType3Listener {
            override fun handleAccordionSnippetType3Tap(data: AccordionSnippetDataType3?) { taps += data?.expanded }
        })
        activity.setContentView(holder)
        holder.setData(AccordionSnippetDataType3(TextData("Timings"), listOf(TextData("Mon 9-5"))))
        val items = holder.findViewById<View>(R.id.snippet_items)!!
        assertEquals(View.GONE, items.visibility)

        holder.performClick()
        assertEquals(View.VISIBLE, items.visibility)
        holder.performClick()

        assertEquals(View.GONE, items.visibility)
        assertEquals(listOf(true, false), taps)
        // Each tap records one extras map; the value under the holder's expandStateTrackingKey
        // reflects the state after the toggle, "1" after the expanding tap and "0" after the
        // collapsing one.
        assertEquals(listOf("1", "0"), tracked.map { it[holder.expandStateTrackingKey] })
    }

    @Test
    fun aTagTapAttachesItsRowOnlyToAnUpdateActionWithoutData() {
        // An anonymous UniversalRvData gives a distinct instance, so assertSame can prove that
        // this exact row object was attached.
        val row = object : UniversalRvData {}
        val seen = mutableListOf<TagLayoutDataType5?>()
        val layout = ZTagLayout5(activity).apply {
            listener = object : ZTagLayout5.ZTagLayout5Listener {
                override fun onZTagLayout5Clicked(data: TagLayoutDataType5?) { seen += data }
            }
        }
        activity.setContentView(layout)
        val bare = UpdateSnippetActionData("card")
        val filled = UpdateSnippetActionData("card", data = SnippetResponseData())
        // The same layout is rebound and tapped once per action, so seen ends with two entries,
        // one for each tap.
        for (update in listOf(bare, filled)) {
            val tag = TagData(TextData("Veg"), clickAction = ActionItemData("update_snippet", update))
            layout.setData(TagLayoutDataType5(tag, row))
            layout.performClick()
        }

        // bare had no data, so its tap filled rvItemData with the tag's row; filled already
        // carried data, so its rvItemData stays null.
        assertSame(row, bare.rvItemData)
        assertNull(filled.rvItemData)
        assertEquals(2, seen.size)
    }
}
