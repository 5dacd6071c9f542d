/*
 * Opens the restaurant menu activity for restaurant 3 against the stub API server and checks two
 * tab rows near the end of the menu list. The first tab starts out selected: its triangle is
 * visible, points north and uses sushi_blue_500, while the second tab's triangle is invisible.
 * Tapping the second tab must move the visible triangle onto it and hide the first one.
 */
package com.library.zomato.ordering.menucart.rv.viewholders

import android.content.Intent
import android.provider.Settings
import android.view.View
import androidx.core.content.ContextCompat
import com.application.zomato.R
import com.application.zomato.waitFor
import com.library.zomato.ordering.menucart.models.ResMenuInitModel
import com.library.zomato.ordering.menucart.views.MenuFragment
import com.library.zomato.ordering.newRestaurant.view.ResMenuCartActivity
import com.zomato.ui.atomiclib.atom.ZTriangle
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import stubs.ApiServer

@RunWith(RobolectricTestRunner::class)
class TabViewHolderTest {

    @Test
    fun theSelectedTabShowsItsTriangleAndATapMovesItToTheTappedTab() {
        ApiServer.start()
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        val intent = Intent(app, ResMenuCartActivity::class.java).putExtra(ResMenuCartActivity.EXTRA_INIT_MODEL, ResMenuInitModel(resId = 3))
        val activity = Robolectric.buildActivity(ResMenuCartActivity::class.java, intent).setup().get()
        // single() fails the test unless exactly one MenuFragment is attached.
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<MenuFragment>().single()
        val list = fragment.getRecyclerView()
        waitFor { fragment.getAdapter().itemCount > 0 }
        // The test expects the tabs five rows from the end of the adapter. With, say, 20 rows, the
        // first tab is at 15 and the second at 16.
        val first = fragment.getAdapter().itemCount - 5
        // Scrolling to the second tab lays out both tabs, so their view holders can be found.
        list.scrollToPosition(first + 1)
        // Returns null, rather than failing, while the row is off screen or is not a
        // TabViewHolder, so waitFor can keep polling.
        fun tab(position: Int) = list.findViewHolderForAdapterPosition(position) as? TabViewHolder
        waitFor { tab(first) != null && tab(first + 1) != null }
        assertEquals("Option 1 of 3", tab(first)!!.titleView.text.toString())
        assertEquals(View.VISIBLE, tab(first)!!.triangleView.visibility)
        assertEquals(ZTriangle.Direction.NORTH, tab(first)!!.triangleView.direction)
        // The colour is compared as the int resolved from the activity's resources.
        assertEquals(ContextCompat.getColor(activity, R.color.sushi_blue_500), tab(first)!!.triangleView.triangleColor)
        // The unselected triangle is INVISIBLE rather than GONE, so it still takes up its layout
        // space.
        assertEquals(View.INVISIBLE, tab(first + 1)!!.triangleView.visibility)

        tab(first + 1)!!.itemView.performClick()
        // Runs the tasks posted by the tap before the test polls for the new selection.
        ShadowLooper.idleMainLooper()
        waitFor { tab(first + 1)?.triangleView?.visibility == View.VISIBLE }
        assertEquals(View.INVISIBLE, tab(first)!!.triangleView.visibility)
        // Confirms the triangle moved to the holder bound to tab 3-t2, not to some other row.
        assertEquals("3-t2", tab(first + 1)!!.tabData?.id)
    }
}
