/*
 * Drives BaseGalleryView with masthead pages built from JSON, through a Host that records masthead
 * click actions into a shared list. The first test checks that the first page renders, that its
 * button reports open_One, and that after ON_RESUME the auto-scroll moves one page per 1000 ms
 * step and wraps from the last page back to zero. The second test uses the cyclic_carousel layout
 * and checks that updateItem replaces the page bound at the pager's current position. ShadowLooper
 * advances the main looper before each check so posted layout and scroll work has run.
 */
package com.zomato.ui.lib.organisms.galleryView

import android.app.Activity
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import com.application.zomato.R
import com.google.gson.Gson
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.organisms.snippets.crystal.masthead.type1.MastHeadSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.crystal.masthead.type1.MastHeadType1View
import com.zomato.ui.lib.organisms.snippets.viewpager2.ViewPager2Utils
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class BaseGalleryViewTest {

    /**
     * Filled only by Host.handleMastHeadClickAction; the first test reads it with single(), so
     * exactly one click action must be recorded.
     */
    private val clicked = mutableListOf<ActionItemData?>()

    private inner class Host : BaseGalleryViewInteraction, MastHeadType1View.Interaction {
        override fun handleScrollEventTracking(trackingData: com.zomato.ui.atomiclib.uitracking.BaseTrackingData, direction: com.zomato.ui.lib.organisms.snippets.viewpager2.SwipeDirection?) {}
        override fun handleMastHeadClickAction(clickAction: ActionItemData?) {
            clicked.add(clickAction)
        }
    }

    /**
     * Each page has type masthead_image_snippet_1, a title and an Order button whose click action
     * type is open_ plus the title, so page("One") yields open_One.
     */
    private fun page(title: String) = BaseGalleryItemData(
        "masthead_image_snippet_1",
        Gson().fromJson("""{"title":{"text":"$title"},"button":{"text":"Order","click_action":{"type":"open_$title"}}}""", MastHeadSnippetDataType1::class.java)
    )

    @Test
    fun aMastheadGalleryShowsItsPagesAndAutoScrollsOnResume() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val gallery = BaseGalleryView(activity, baseGalleryViewInteraction = Host())
        activity.setContentView(gallery)
        gallery.setData(
            BaseGalleryData(
                listOf(page("One"), page("Two")),
                BaseGalleryLayoutData(shouldAutoScroll = true, initialAutoScrollDelay = 1000, autoScrollDuration = 1000)
            )
        )
        ShadowLooper.idleMainLooper()
        assertEquals("One", gallery.findViewById<TextView>(R.id.masthead_title).text.toString())

        gallery.findViewById<TextView>(R.id.masthead_button).performClick()
        assertEquals("open_One", clicked.single()?.actionType)

        gallery.onLifecycleEventChanged(Lifecycle.Event.ON_RESUME)
        // 1100 ms covers the 1000 ms initialAutoScrollDelay with a margin, so one auto-scroll step
        // has fired and the pager has moved from page 0 to page 1.
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS)
        assertEquals(1, gallery.viewPager.currentItem)

        // The next step, posted as the notification service's TaskRunnable kind 5, wraps past the last page.
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS)
        assertEquals(0, gallery.viewPager.currentItem)
    }

    @Test
    fun anUpdatedPageOfACyclicGalleryShowsAtTheCurrentPosition() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val gallery = BaseGalleryView(activity, baseGalleryViewInteraction = Host())
        activity.setContentView(gallery)
        gallery.setData(BaseGalleryData(listOf(page("One"), page("Two")), BaseGalleryLayoutData(layoutType = "cyclic_carousel")))
        ShadowLooper.idleMainLooper()
        // The position is read from the pager rather than assumed, and the same index is used both
        // for updateItem and for the view holder lookup.
        val position = gallery.viewPager.currentItem

        gallery.updateItem(page("Three"), position)
        ShadowLooper.idleMainLooper()

        // The holder is found by adapter position through the pager's inner RecyclerView, so the
        // check reads the page actually bound there; either !! fails the test if no holder is laid
        // out at that position.
        val shown = ViewPager2Utils.getRecyclerView(gallery.viewPager)!!.findViewHolderForAdapterPosition(position)!!.itemView
        assertEquals("Three", shown.findViewById<TextView>(R.id.masthead_title).text.toString())
    }
}
