/*
 * Drives the user tab of HomeActivity under Robolectric: with ApiServer running, a device id set
 * and uid 7 stored, it switches to the tab, clicks the toolbar's image button and checks the
 * DrawerFragment that lands in home_container. The title, both header containers and the first
 * section row are then checked, and each click is followed by a main looper idle and a read of the
 * intent that click started. The @After hook writes uid 0 back so the stored 7 does not carry into
 * later tests.
 */
package com.application.zomato.user.drawer

import android.provider.Settings
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.application.zomato.tabbed.home.HomeActivity
import com.application.zomato.waitFor
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zomato.commons.helpers.BasePreferencesManager
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubs.ApiServer

@RunWith(RobolectricTestRunner::class)
class DrawerFragmentTest {

    @After
    fun logOut() = BasePreferencesManager.putInt("uid", 0)

    @Test
    fun profileToolbarOpensTheApisDrawerAndARowTapResolvesItsAction() {
        ApiServer.start()
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // A logged-in user (id 7), whose profile is not covered by the login overlay.
        BasePreferencesManager.putInt("uid", 7)
        // Setting selectedItemId runs the BottomNavigationView's selection handling the way a tap
        // would. Idling the main looper then lets work posted by the tab switch finish before the
        // toolbar is searched.
        activity.requireViewById<BottomNavigationView>(R.id.home_bottom_navigation).selectedItemId = R.id.tab_user
        ShadowLooper.idleMainLooper()

        // Toolbar keeps its navigation button as an ImageButton child with no public id, so the
        // first ImageButton among its children is clicked to open the drawer.
        val toolbar = activity.requireViewById<Toolbar>(R.id.toolbar)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick()
        ShadowLooper.idleMainLooper()
        val drawer = activity.supportFragmentManager.findFragmentById(R.id.home_container) as DrawerFragment
        val title = drawer.requireView().requireViewById<TextView>(R.id.drawer_title)
        // The text is read only after the title turns visible, and uid 7 should give "User 7".
        waitFor { title.visibility == View.VISIBLE }
        assertEquals("User 7", title.text.toString())
        // The header's top and bottom containers (ActionClickListener kinds 7 and 8) open their links.
        for ((id, link) in listOf(R.id.drawer_top_container to "user/7", R.id.drawer_bottom_container to "zfe?user_id=7")) {
            // nextStartedActivity pops the oldest started intent, so each pass reads only the
            // intent its own click started.
            drawer.requireView().requireViewById<TextView>(id).performClick()
            ShadowLooper.idleMainLooper()
            assertEquals("zomato://$link", shadowOf(activity).nextStartedActivity.dataString)
        }

        val rows = drawer.requireView().requireViewById<RecyclerView>(R.id.drawer_sections)
        // One row shows text_listing_title and the other text_tag_title, so the lookup below falls
        // back from the first id to the second.
        waitFor { rows.childCount == 2 }
        val texts = (0 until rows.childCount).map { rows.getChildAt(it) }
            .map { (it.findViewById<TextView>(R.id.text_listing_title) ?: it.requireViewById(R.id.text_tag_title)).text.toString() }
        assertEquals(listOf("user_id: 7", "user_id"), texts)
        rows.getChildAt(0).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("zomato://user/7", shadowOf(activity).nextStartedActivity.dataString)
    }
}
