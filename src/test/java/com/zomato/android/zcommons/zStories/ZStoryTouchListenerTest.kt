/*
 * Sends synthetic touch events through real view hierarchies to check two touch behaviours. A
 * type-3 story's bottom strip runs its click action's deeplink on finger-up, not on finger-down. A
 * view pager bound by BaseViewPagerSnippetViewHolder turns off its data's autoScroll as soon as it
 * is touched.
 */
package com.zomato.android.zcommons.zStories

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.application.zomato.R
import com.zomato.android.zcommons.zStories.data.ZStoriesTopContainer
import com.zomato.android.zcommons.zStories.data.ZStoryType3Data
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.data.action.DeeplinkActionData
import com.zomato.ui.lib.organisms.snippets.viewpager.base.AutoScrollViewPager
import com.zomato.ui.lib.organisms.snippets.viewpager.base.BaseViewPagerSnippetData
import com.zomato.ui.lib.organisms.snippets.viewpager.base.BaseViewPagerSnippetViewHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ZStoryTouchListenerTest {

    /**
     * Builds a single-pointer event at (1, 1), with the down time equal to the event time, and
     * dispatches it. The returned flag says whether a view in the chain consumed the event.
     */
    private fun touch(view: View, action: Int): Boolean {
        val now = SystemClock.uptimeMillis()
        return view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 1f, 1f, 0))
    }

    @Test
    fun liftingAFingerOnTheStoryStripRunsItsAction() {
        val story = ZStoryType3Data(
            bottomContainer = ZStoriesTopContainer(clickAction = ActionItemData("deeplink", DeeplinkActionData(url = "zomato://menu/7")))
        )
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = ZStoryFragmentType3().apply { arguments = bundleOf(ZStoryFragmentType2.ARG_STORY to story) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val strip = activity.findViewById<TextView>(R.id.zstory_type3_bottom)!!

        // The strip must consume ACTION_DOWN, or the framework would not deliver the later
        // ACTION_UP to it; no activity has been started at this point.
        assertTrue(touch(strip, MotionEvent.ACTION_DOWN))
        assertNull(shadowOf(activity).nextStartedActivity)
        assertTrue(touch(strip, MotionEvent.ACTION_UP))
        // On ACTION_UP the deeplink action starts an activity whose data string is the URL from
        // the story's bottom container.
        assertEquals("zomato://menu/7", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun touchingAPagerStopsItsAutoScroll() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val pager = AutoScrollViewPager(activity)
        // An empty item list is enough here: the bind only has to attach the touch handling and
        // hold the data whose flag is read back.
        val data = BaseViewPagerSnippetData(items = emptyList())
        BaseViewPagerSnippetViewHolder(pager).bind(data)

        touch(pager, MotionEvent.ACTION_DOWN)
        // Only ACTION_DOWN has been sent, so the flag must already be off before any move or up
        // event.
        assertEquals(false, data.autoScroll)
    }
}
