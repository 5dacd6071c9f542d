/*
 * Checks that the post-order cart fragment runs a click action only once. A deeplink action sent
 * through the fragment's view model must start one activity with that link. Detaching and
 * reattaching the fragment, which rebuilds its view, must not start it again.
 */
package com.library.zomato.ordering.postordercart.view

import androidx.fragment.app.FragmentActivity
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.data.action.DeeplinkActionData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class POCFragmentTest {

    @Test
    fun aClickActionRunsOnceEvenWhenTheViewIsMadeAgain() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = POCFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        fragment.getViewModel().handleClickAction(ActionItemData("deeplink", DeeplinkActionData("zomato://res/7")), null)
        // The action reaches the activity through a main-looper task, so the looper is drained
        // before the check.
        ShadowLooper.idleMainLooper()
        assertEquals("zomato://res/7", shadowOf(activity).nextStartedActivity.dataString)

        // Detaching and then attaching destroys and recreates the fragment's view, so anything set
        // up along with the view is set up again.
        activity.supportFragmentManager.beginTransaction().detach(fragment).commitNow()
        activity.supportFragmentManager.beginTransaction().attach(fragment).commitNow()
        ShadowLooper.idleMainLooper()
        // The earlier nextStartedActivity call already took the first intent off the queue, so
        // null here means there was no second start.
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
