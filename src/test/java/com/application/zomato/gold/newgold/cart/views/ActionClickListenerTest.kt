/*
 * Hosts a DrawerFragment in a bare FragmentActivity and gives its view model header data with a
 * top and a bottom container. It then checks that clicking each container posts that container's
 * ActionItemData to actionItemEvent. The main looper is idled after each change so that LiveData
 * observers and posted work run before the assertions read the views or the event.
 */
package com.application.zomato.gold.newgold.cart.views

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.application.zomato.R
import com.application.zomato.tabbed.data.BottomContainer
import com.application.zomato.tabbed.data.TabbedData
import com.application.zomato.tabbed.data.TabbedHeaderData
import com.application.zomato.tabbed.data.TopContainer
import com.application.zomato.user.drawer.DrawerFragment
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ActionClickListenerTest {

    @Test
    fun drawerHeaderContainersPostTheirActionsFromThePageData() {
        val fragment = DrawerFragment()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow attaches the fragment synchronously, so viewModel and the fragment's view
        // exist on the following lines.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val vm = fragment.viewModel!!
        // Setting value must happen on the main thread, which is the thread Robolectric tests run
        // on.
        vm.tabData.value = TabbedData(
            header = TabbedHeaderData(
                topContainer = TopContainer(TextData("Gold member"), ActionItemData("open_gold")),
                bottomContainer = BottomContainer(TextData("Refer"), ActionItemData("open_referral"))
            )
        )
        ShadowLooper.idleMainLooper()

        val top = fragment.requireView().findViewById<View>(R.id.drawer_top_container)
        // Visible shows that the fragment drew the top container from the data just posted.
        assertEquals(View.VISIBLE, top.visibility)
        top.performClick()
        ShadowLooper.idleMainLooper()
        // The event wraps the action in content, and its type must match the action given to the
        // container that was clicked.
        assertEquals("open_gold", vm.actionItemEvent.value?.content?.actionType)

        fragment.requireView().findViewById<View>(R.id.drawer_bottom_container).performClick()
        ShadowLooper.idleMainLooper()
        // The bottom click replaces the earlier event, so this reads the newer action rather than
        // open_gold.
        assertEquals("open_referral", vm.actionItemEvent.value?.content?.actionType)
    }
}
